/*
 * One item-click handler is shared by two lists, and the type chooses the branch. Type 0 treats
 * the target as the search screen and opens the tapped recent-playback record in the video player.
 * Any other type treats the target as the grade picker popup and marks the tapped grade as the
 * only selected one. When the popup has a listener, it then pushes that grade to the question-list
 * screen, reloads its units and videos, and closes the popup.
 */
package com.melsano.tbxapp.activity.user_search;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.QuestionsListMainActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.UnitVideoLoadCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import com.melsano.tbxapp.widget.xpopup.XPopupScreenGrade;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 picks the playback-record branch and every other value picks the grade branch, so the
     * target's class must match the type or the cast fails.
     */
    public final int type;
    public final Object target;

    public SearchItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (type) {
            case 0:     //查询最近浏览
                SearchMainActivity activity = (SearchMainActivity) target;
                PlaybackRecordItemModel model = activity.gridAdapter.getItem(position);
                VideoPlayerActivity.startFromCourse(activity, "come_from_course", model.getBook_id(), model.getCourse_id());
                break;
            default:    //选择 等级
                XPopupScreenGrade gradeWindow = (XPopupScreenGrade) target;
                // Every grade is deselected first, so after the tapped one is set exactly one
                // stays selected.
                for (int i = 0; i < gradeWindow.adapter.items.size(); i++) {
                    BQGradeBean.Grades grades = gradeWindow.adapter.items.get(i);
                    grades.setSelect(false);
                }
                BQGradeBean.Grades grades = gradeWindow.adapter.items.get(position);
                grades.setSelect(true);
                gradeWindow.adapter.notifyDataSetChanged();
                // Without a listener the new selection is only shown, and the popup stays open.
                if (gradeWindow.listener != null) {
                    BQGradeBean.Grades bean = gradeWindow.adapter.getItem(position);
                    //更新题目列表页的年级并重新加载
                    QuestionsListMainActivity questionsActivity = ((QuestionsListMainActivity.GradeSelectListener) gradeWindow.listener).activity;
                    // The grade name is shown, and the id is kept both as the view's tag and in
                    // the activity fields. The reload below reads gradeId back from the activity.
                    questionsActivity.binding.gradeText.setText(bean.getGrade_name());
                    questionsActivity.binding.gradeText.setTag(bean.getGrade_id());
                    questionsActivity.gradeName = bean.getGrade_name();
                    questionsActivity.gradeId = bean.getGrade_id();
                    questionsActivity.onGradeSelected();
                    // gradeId is read after onGradeSelected runs, so the reload uses whatever
                    // value that call leaves.
                    String gradeId = questionsActivity.gradeId;
                    String subjectId = questionsActivity.practiseId;
                    questionsActivity.questionsServer.loadUnitAndVideo(gradeId, subjectId, new UnitVideoLoadCallback(questionsActivity));
                    gradeWindow.dismiss();
                }
                break;
        }
    }
}
