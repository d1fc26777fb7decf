/*
 * Drives the chapter-practice screens through Robolectric: the English question list, a unit's
 * question-type screen, the answering pages, and the result, history and video-entry screens. Each
 * test signs in, then builds its first activity. After every tap it calls host.settle() and takes
 * the newly opened activity from host.top(). openUnit and tapOption start from a view found by its
 * text and climb to the ancestor that owns the clickable target; findText does the depth-first
 * text search that tapOption needs. The assertions read activity fields such as adapters,
 * bindings, answer.list and records directly, so these fields must stay reachable from the test
 * package.
 */
package com.melsano.tbxapp.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerHistoryActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.QuestionsHistoryActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.VideoToQuestionsActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionsBean;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerResultActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.CustomQuestionTypeActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.QuestionsListMainActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.HearingSingleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.MultipleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleChoiceFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import ui.binding.ListItemBinding;
import ui.binding.UnitClassifyItemBinding;

/** Chapter practice (grades, units, question types, answering, score) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Before
    public void signedIn() {
        // Runs before every test, so every screen the test opens afterwards sees a signed-in user.
        Host.signIn("139");
    }

    private QuestionsListMainActivity openEnglish() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsListMainActivity.class);
        // The list screen takes its subject from the dataType extra. For 2, the tests expect the
        // grade 三年级上册 and two units.
        intent.putExtra("dataType", 2);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the loading settles.
        QuestionsListMainActivity screen = Robolectric.buildActivity(QuestionsListMainActivity.class, intent).setup().get();
        // Callers read the grade, unit and video lists right after this returns, so the loading
        // must be settled here.
        host.settle();
        return screen;
    }

    /** Taps the detail icon of the unit row that shows the given name. */
    private void openUnit(String name) {
        View v = host.find(name);
        // The unit row is the first ancestor tagged with a ListItemBinding. The climb assumes the
        // name sits inside such a row.
        while (!(v.getTag() instanceof ListItemBinding)) {
            v = (View) v.getParent();
        }
        ((ListItemBinding) v.getTag()).avatarImage.performClick();
        // The click opens the question-type screen; after settling, host.top() returns it.
        host.settle();
    }

    private static void tapOption(View page, String value) {
        View row = findText(page, value);
        // findViewById also matches the view itself and its descendants, so the climb stops at the
        // nearest ancestor holding an ll_option. With several options on a page, that is the row
        // of the tapped text, not a neighbouring option.
        while (row.findViewById(com.melsano.tbxapp.R.id.ll_option) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(com.melsano.tbxapp.R.id.ll_option).performClick();
    }

    private static TextView findText(View v, String value) {
        // contentEquals compares the characters of any CharSequence, so styled text in a TextView
        // still matches the plain value.
        if (v instanceof TextView && value.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in index order and the first match wins. Null comes back only
            // after the whole subtree has been searched.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aUnitIsPractisedAndTheResultCountsRightAndWrong() {
        QuestionsListMainActivity list = openEnglish();
        // On opening, the list shows the first grade with practiseId "1" and two units. Later
        // tests rely on this same starting data.
        assertEquals("三年级上册", list.binding.gradeText.getText().toString());
        assertEquals("1", list.practiseId);
        assertEquals(2, list.unitAdapter.getCount());

        openUnit("Unit 2 Colours");
        CustomQuestionTypeActivity types = (CustomQuestionTypeActivity) host.top();
        // The title joins period, subject, publisher, grade and unit name: 小学 + 英语 + PEP版 + 三年级上册
        // + Unit 2 Colours. The video test builds the same title from its bean's fields.
        assertEquals("小学英语PEP版三年级上册Unit 2 Colours", types.binding.titleText.getText().toString());
        assertEquals(2, types.adapter.getCount());
        // Submitting with the default question types opens AnswerActivity with one page per
        // question, here two.
        types.binding.submitButton.performClick();
        host.settle();

        AnswerActivity answer = (AnswerActivity) host.top();
        assertEquals(2, answer.adapter.getItemCount());
        host.settle();
        SingleChoiceFrag single = (SingleChoiceFrag) answer.list.get(0);
        // An option must be selected first; tapping subtitleText then submits this page's answer
        // and shows its verdict in answerResultView.
        tapOption(single.requireView(), "red");
        single.binding.subtitleText.performClick();
        host.settle();
        assertEquals("回答正确", ((TextView) single.binding.answerResultView.findViewById(com.melsano.tbxapp.R.id.resultText)).getText().toString());

        // titleFour moves the pager to the next question. The listening test uses it the same way
        // to step through pages.
        answer.binding.titleFour.performClick();
        host.settle();
        MultipleChoiceFrag multiple = (MultipleChoiceFrag) answer.list.get(1);
        // Choosing both red and run is scored wrong. With the single choice right, that gives 1
        // right and 1 wrong of 2, and 1/2 shows as 正确率50%.
        tapOption(multiple.requireView(), "red");
        tapOption(multiple.requireView(), "run");
        multiple.binding.subtitleText.performClick();
        host.settle();

        // host.screen() is the failure message, so a wrong top activity is reported along with
        // what was shown.
        assertTrue(host.screen(), host.top() instanceof AnswerResultActivity);
        AnswerResultActivity result = (AnswerResultActivity) host.top();
        assertEquals("2", result.binding.totalText.getText().toString());
        assertEquals("1", result.binding.rightText.getText().toString());
        assertEquals("1", result.binding.wrongText.getText().toString());
        assertEquals("正确率50%", result.binding.rateText.getText().toString());
    }

    @Test
    public void aChoiceQuestionNeedsAnOptionBeforeItIsSent() {
        openEnglish();
        openUnit("Unit 2 Colours");
        ((CustomQuestionTypeActivity) host.top()).binding.submitButton.performClick();
        host.settle();
        AnswerActivity answer = (AnswerActivity) host.top();
        SingleChoiceFrag single = (SingleChoiceFrag) answer.list.get(0);
        // Submitting with no option selected must be refused before any answer is kept.
        single.binding.subtitleText.performClick();
        host.settle();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        // The verdict view staying GONE and records staying empty show that nothing was scored for
        // the refused submit.
        assertEquals(View.GONE, single.binding.answerResultView.getVisibility());
        assertEquals(0, answer.records.size());
    }

    @Test
    public void aQuestionCountOfZerosOrTooManyDigitsIsRefused() {
        openEnglish();
        openUnit("Unit 2 Colours");
        CustomQuestionTypeActivity types = (CustomQuestionTypeActivity) host.top();
        ((UnitClassifyItemBinding) types.binding.listView.getChildAt(0).getTag()).initSubjectText.performClick();
        host.settle();
        // "00" is refused as not above zero, so a count made only of zeros is not treated as an
        // empty entry.
        host.type("quantity_input", "00");
        host.tap("confirm_button");
        assertEquals("请输入大于0的数量", ShadowToast.getTextOfLatestToast());
        // Eleven digits are refused with the first type's total as the limit. The expected message
        // is built from adapter.getItem(0).getTotal() rather than a fixed number.
        host.type("quantity_input", "99999999999");
        host.tap("confirm_button");
        assertEquals("不能超过" + types.adapter.getItem(0).getTotal(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingAnotherGradeInThePopupReloadsItsUnits() {
        QuestionsListMainActivity list = openEnglish();
        list.binding.gradeText.performClick();
        host.settle();
        // The popup must be showing 四年级上册 before its grid is clicked.
        host.find("四年级上册");
        // performItemClick passes a null view and position 1, choosing the second grade. The
        // assertions after it show its name, its id 42, and its single unit.
        list.gradePopup.gridView.performItemClick(null, 1, 0);
        host.settle();
        assertEquals("四年级上册", list.gradeName);
        assertEquals("42", list.gradeId);
        assertEquals("四年级上册", list.binding.gradeText.getText().toString());
        assertEquals(1, list.unitAdapter.getCount());
        assertEquals("Unit 1 My classroom", list.unitAdapter.getItem(0).getUnit_name());
    }

    @Test
    public void anAnsweredPracticeIsListedInTheHistoryAndOpensItsAnswers() {
        QuestionsListMainActivity list = openEnglish();
        openUnit("Unit 2 Colours");
        ((CustomQuestionTypeActivity) host.top()).binding.submitButton.performClick();
        host.settle();
        AnswerActivity answer = (AnswerActivity) host.top();
        SingleChoiceFrag single = (SingleChoiceFrag) answer.list.get(0);
        tapOption(single.requireView(), "red");
        single.binding.subtitleText.performClick();
        host.settle();

        // imgRight on the list screen opens the practice history, which sits above the answering
        // screen.
        list.findViewById(com.melsano.tbxapp.R.id.imgRight).performClick();
        host.settle();
        QuestionsHistoryActivity history = (QuestionsHistoryActivity) host.top();
        assertEquals(1, history.adapter.getCount());
        String screen = host.screen();
        // Only the first question was answered. The record shows total 2, right 1 and wrong 0, so
        // an unanswered question is not counted as wrong.
        assertTrue(screen, screen.contains("总题数：2") && screen.contains("正确数：1") && screen.contains("错题数：0"));

        // Clicking the first history row opens that practice's answers. The subtitle carries the
        // question count, 2.
        history.binding.listView.performItemClick(history.binding.listView.getChildAt(0), 0, 0);
        host.settle();
        AnswerHistoryActivity answers = (AnswerHistoryActivity) host.top();
        assertEquals("章节练习(共2题)", answers.binding.header.subtitleText.getText().toString());
    }

    @Test
    public void aVideosExerciseListsTheUnitsOfItsGradeAndOpensOne() {
        // These bean fields are all the video entry screen needs: period, subject, publisher and
        // grade, each with an id and a name.
        VideoCourseQuestionsBean exercise = new VideoCourseQuestionsBean();
        exercise.setPeriod_name("小学");
        exercise.setCourse_id("13");
        exercise.setCourse_name("英语");
        exercise.setPublish_id("114");
        exercise.setPublish_name("PEP版");
        exercise.setGrade_id("41");
        exercise.setGrade_name("三年级上册");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoToQuestionsActivity.class).putExtra("data", exercise);
        VideoToQuestionsActivity screen = Robolectric.buildActivity(VideoToQuestionsActivity.class, intent).setup().get();
        host.settle();
        // The screen's title is the bean's grade name. Grade 41 lists the same two units as the
        // English list screen.
        assertEquals("三年级上册", screen.binding.titleText.getText().toString());
        assertEquals(2, screen.unitAdapter.getCount());

        openUnit("Unit 2 Colours");
        CustomQuestionTypeActivity types = (CustomQuestionTypeActivity) host.top();
        // Opening a unit from here builds the same joined title as the list screen's path.
        assertEquals("小学英语PEP版三年级上册Unit 2 Colours", types.binding.titleText.getText().toString());
    }

    @Test
    public void theSyncVideosAreThoseOfTheChosenGrade() {
        QuestionsListMainActivity list = openEnglish();
        assertEquals(1, list.videoList.size()); // 三年级上册: its one video book plays directly
        host.tap("syncButton");
        // With one video book for the grade, the sync button opens the player directly on book
        // 1323.
        assertTrue(host.top() instanceof com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity);
        assertEquals("1323", host.top().getIntent().getStringExtra("bookId"));
        // Finishing the player makes the list screen the top activity again before its grade popup
        // is used.
        host.top().finish();
        list.binding.gradeText.performClick();
        host.settle();
        list.gradePopup.gridView.performItemClick(null, 1, 0);
        host.settle();
        // After the switch to the second grade, videoList is reloaded and is empty. A stale list
        // would still hold one entry.
        assertEquals(0, list.videoList.size()); // 四年级上册 has none
    }

    @Test
    public void aListeningQuestionPausesOnASecondTapOfItsPlayButton() {
        openEnglish();
        openUnit("Unit 1 Hello");
        ((CustomQuestionTypeActivity) host.top()).binding.submitButton.performClick();
        host.settle();
        AnswerActivity answer = (AnswerActivity) host.top();
        int index = 0;
        // titleFour is tapped until the current page is a listening question. Unit 1 Hello must
        // contain one, or the index runs past answer.list.
        while (!(answer.list.get(index) instanceof HearingSingleChoiceFrag)) {
            index++;
            answer.binding.titleFour.performClick();
            host.settle();
        }
        HearingSingleChoiceFrag hearing = (HearingSingleChoiceFrag) answer.list.get(index);
        View play = hearing.binding.bottomBar.iconImage;
        // The first tap starts playback and selects the button; the second pauses it and clears
        // the selection.
        play.performClick();
        assertTrue(play.isSelected());
        assertTrue(hearing.mediaPlayer.isPlaying());
        play.performClick();
        assertFalse(play.isSelected());
        assertFalse(hearing.mediaPlayer.isPlaying());
    }
}
