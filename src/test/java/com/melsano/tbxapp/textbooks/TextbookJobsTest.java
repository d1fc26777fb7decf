package com.melsano.tbxapp.textbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.book_audio.AudioManagerActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudListActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.activity.book_read_video.BookReadListActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** Issue 10: home study tabs, point-reading, read-aloud and video courses against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TextbookJobsTest {

    private final Host host = new Host();
    private StubServer server;
    private Map<String, Object> user;

    @Before
    public void signedIn() {
        server = StubServer.shared();
        user = server.store().newUser("139" + (System.nanoTime() % 100000000L + 100000000L), "secret1");
        UserPrefs.putStringPref("userkey", server.store().login(user));
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeStudyTabShowsThePointReadingTeaser() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        TextView title = (TextView) host.find("readBookTitle");
        assertEquals("晨星英语 三年级上册", title.getText().toString());
    }

    @Test
    public void subjectTabsOpenTheReadAloudBooks() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("tvBtnSheHePage");
        host.settle();
        // the read-aloud entry: binding field tvReadAloud, id tvTwo2 in fragment_subject_english
        host.tap("tvTwo2");
        host.settle();
        assertTrue(host.top() instanceof ReadAloudListActivity);
        assertTrue(host.screen(), host.screen().contains("课文朗读 三年级上册"));
    }

    @Test
    public void pointReadingListShowsTheClickReadTextbooks() {
        Intent intent = new Intent(app(), BookReadListActivity.class).putExtra("type", "2");
        Robolectric.buildActivity(BookReadListActivity.class, intent).setup();
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("点读课本"));
        assertTrue(screen, screen.contains("晨星英语 三年级上册"));
    }

    /** The read button of the list row that shows the book's name. */
    private View readButtonOf(String bookName) {
        View row = host.find(bookName);
        while (row.findViewById(R.id.tv_pread_btn) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_pread_btn);
    }



    @Test
    public void readAloudBookListsItsUnits() {
        Intent intent = new Intent(app(), ReadAloudUnitActivity.class).putExtra("bookId", "1601");
        Robolectric.buildActivity(ReadAloudUnitActivity.class, intent).setup();
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Unit 1 Hello"));
    }

    @Test
    public void unknownReadAloudBookShowsTheServerMessage() {
        Intent intent = new Intent(app(), ReadAloudUnitActivity.class).putExtra("bookId", "9999");
        Robolectric.buildActivity(ReadAloudUnitActivity.class, intent).setup();
        host.settle();
        assertEquals("朗读书不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioBookShelfListsTheAudioBooksOnTheUsersShelf() {
        Map<String, Object> rack = new HashMap<>();
        rack.put("id", server.store().newId());
        rack.put("user_id", user.get("id"));
        rack.put("type", "2");
        rack.put("item_id", "1234");
        rack.put("time", "2026-01-01 08:00:00");
        server.store().racks.add(0, rack);
        Robolectric.buildActivity(AudioManagerActivity.class).setup();
        host.settle();
        assertTrue(host.screen(), host.screen().contains("森林里的故事 有声书"));
    }

    private VideoPlayerActivity openVideoBook(String bookId) {
        Intent intent = new Intent(app(), VideoPlayerActivity.class)
                .putExtra("fromType", "come_from_book").putExtra("bookId", bookId)
                .putExtra("courseId", "").putExtra("readBookId", "");
        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        host.settle();
        return screen;
    }

    @Test
    public void videoCourseListsLessonsAndRecordsThePlayOfTheFreeOne() {
        VideoPlayerActivity screen = openVideoBook("1232");
        assertEquals("小溪语文 三年级上册 视频课", screen.binding.tvBookTitle.getText().toString());
        assertEquals(2, screen.binding.lvCurriculumList.getAdapter().getCount());
        assertEquals("第1课 秋天的雨", screen.binding.tvCourseTitle.getText().toString());
        assertEquals(View.GONE, screen.binding.reNoMember.getVisibility());
        // the first lesson is played, so the stand-in holds a play record for it
        boolean played = false;
        for (Map<String, Object> p : server.store().plays) {
            played |= user.get("id").equals(p.get("user_id")) && "9005".equals(p.get("course_id"));
        }
        assertTrue(played);
    }

    @Test
    public void lockedLessonShowsThePurchasePathForAnUnpaidUser() {
        VideoPlayerActivity screen = openVideoBook("1232");
        ListView list = screen.binding.lvCurriculumList;
        list.performItemClick(list.getChildAt(1), 1, 1);
        host.settle();
        assertEquals(View.VISIBLE, screen.binding.reNoMember.getVisibility());
        assertEquals("当前课程需要 SVIP / 单买 才能观看", screen.binding.tvHint.getText().toString());
        assertTrue(String.valueOf(host.top()), host.top() instanceof MembersActivity);
    }

    private Map<String, Object> rackEntry(String bookId) {
        for (Map<String, Object> k : server.store().racks) {
            if (user.get("id").equals(k.get("user_id")) && bookId.equals(k.get("item_id"))) {
                return k;
            }
        }
        return null;
    }

    @Test
    public void videoBookIsAddedToAndRemovedFromTheShelf() {
        VideoPlayerActivity screen = openVideoBook("1233");
        assertEquals("收藏", screen.binding.tvAddBookshelf.getText().toString());
        host.tap("tvAddBookshelf");
        host.settle();
        assertEquals("已收藏", screen.binding.tvAddBookshelf.getText().toString());
        assertNotNull(rackEntry("1233"));
        host.tap("tvAddBookshelf");
        host.settle();
        assertEquals("收藏", screen.binding.tvAddBookshelf.getText().toString());
        assertNull(rackEntry("1233"));
        assertFalse(screen.isFinishing());
    }
}
