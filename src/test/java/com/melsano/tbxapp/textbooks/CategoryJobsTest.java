/*
 * Checks the category book lists reached from the home study page: the extra-tutoring and subject
 * sync-video entries, the publisher picker, lists by book ids, super-combination video books, the
 * recommend tab's player and the release of the subjects tab's click sound. Each test signs in
 * first; most build MainActivity so later screens stack above it. readButtonOf climbs from a book
 * name to its row's read button. listedBooks collects tv_bookname texts under the top activity's
 * window only. openedVideoBook taps a read button, asserts that a VideoPlayerActivity opened, and
 * returns its bookId extra so tests can check which book was launched.
 */
package com.melsano.tbxapp.textbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_read_video.BookTopCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.BookVideoListByIdsActivity;
import com.melsano.tbxapp.activity.book_read_video.ScVideoBookActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.fragment.MainShenHeFrag1;
import com.melsano.tbxapp.fragment.home.MainHomePageFrag3;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import moe.codeest.enviews.ENPlayView;


/** The home study page's category lists against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    private final Host host = new Host();

    @Before
    public void signedIn() {
        // Runs before every test, so list screens and players see a signed-in user.
        Host.signIn("139");
    }

    /** The read button of the list row that shows the book's name. */
    private View readButtonOf(String bookName) {
        View row = host.find(bookName);
        // findViewById also matches the view itself and its descendants, so the climb stops at the
        // row that owns both the name and its read button.
        while (row.findViewById(R.id.tv_pread_btn) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_pread_btn);
    }

    /** The book names the top screen's list shows, in order (the home page below stays out). */
    private List<String> listedBooks() {
        List<String> names = new ArrayList<>();
        collectBookNames(host.top().getWindow().getDecorView(), names);
        return names;
    }

    private static void collectBookNames(View v, List<String> names) {
        // A tv_bookname view is collected and not searched further. Other groups are walked in
        // child order, so names come out in list order.
        if (v.getId() == R.id.tv_bookname) {
            names.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectBookNames(((ViewGroup) v).getChildAt(i), names);
            }
        }
    }

    /** Taps the book's read button and returns the video player it opened on. */
    private String openedVideoBook(String bookName) {
        readButtonOf(bookName).performClick();
        host.settle();
        Activity top = host.top();
        // String.valueOf(top) as the message names the activity that opened instead of the player.
        assertTrue(String.valueOf(top), top instanceof VideoPlayerActivity);
        return top.getIntent().getStringExtra("bookId");
    }

    @Test
    public void extraTutoringShowsTheSubcategoryTabsAndTheirBooks() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        // The extra-tutoring entry opens BookTopCategoryActivity, whose screen text is read right
        // after the tap.
        host.tap("btnExtraTutoring");
        assertTrue(host.top() instanceof BookTopCategoryActivity);
        String screen = host.screen();
        // category 7 (语文同步视频) has one subcategory, 三年级语文 (701), holding one video book
        assertTrue(screen, screen.contains("课外辅导"));
        assertTrue(screen, screen.contains("三年级语文"));
        assertTrue(screen, screen.contains("小溪语文 三年级上册 视频课"));
        // A book of another category must not appear on this tab.
        assertFalse(screen, screen.contains("趣味数学 口算微课"));
        assertEquals("1232", openedVideoBook("小溪语文 三年级上册 视频课"));
    }

    @Test
    public void englishSyncVideoListsTheEnglishCategorysBooks() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        // Switches the main screen to the subjects tab, where the English page's entries can be
        // tapped.
        host.tap("tvBtnSheHePage");
        // the sync-video entry of fragment_subject_english (id tvOne1)
        host.tap("tvOne1");
        assertTrue(host.top() instanceof BookTwoCategoryActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("英语同步视频"));
        // the video books (s_type 1) of category 3 and its subcategories 101 and 102
        List<String> books = listedBooks();
        assertTrue(screen, books.contains("晨星英语 三年级 同步视频"));
        // Excluded are the read book of the same series and a video book of another subject. The
        // list keeps only the category's video books.
        assertFalse(screen, books.contains("晨星英语 三年级上册"));
        assertFalse(screen, books.contains("小溪语文 三年级上册 视频课"));
    }

    @Test
    public void publisherPickerNarrowsTheCategorysBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        // Opens the same category screen as the English sync-video entry, directly from its title
        // and ids.
        BookTwoCategoryActivity.start(main, "英语同步视频", "3", "1");
        host.settle();
        assertEquals(host.screen(), Arrays.asList("晨星英语 三年级 同步视频"), listedBooks());
        host.tap("right_layout");
        // the picker lists the second attribute's values; 外研版 leaves out the 人教PEP video book
        View choice = host.find("外研版");
        View cell = choice;
        // The cell is the AdapterView's direct child. Clicking it at its own position reports the
        // same item a user's tap on the grid would.
        while (!(cell.getParent() instanceof AdapterView)) {
            cell = (View) cell.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        host.settle();
        // After choosing 外研版, no book is left, and the subtitle names the chosen publisher.
        assertEquals(host.screen(), Arrays.asList(), listedBooks());
        assertEquals("外研版", ((BookTwoCategoryActivity) host.top()).binding.subtitleText.getText().toString());
    }

    @Test
    public void courseButtonListsTheBooksOfItsIds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        // The ids come as one comma-separated string, with 1233 before 1232.
        BookVideoListByIdsActivity.start(main, "数学课外", "1233,1232");
        host.settle();
        assertTrue(host.top() instanceof BookVideoListByIdsActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("数学课外"));
        // Books are listed in the order of the id string, not by id value: 1233 (趣味数学) first, then
        // 1232.
        assertEquals(screen, Arrays.asList("趣味数学 口算微课", "小溪语文 三年级上册 视频课"), listedBooks());
        assertEquals("1233", openedVideoBook("趣味数学 口算微课"));
    }

    @Test
    public void superCombinationVideosOpenWithTheReadBook() {
        // the intent StudyFrag3 and ScProductInfoActivity build for a read book with several video books
        // two video books as the click package's "bookes" carry them
        ArrayList<SCItemBean> books = new Gson().fromJson("[{\"book_id\":\"1232\",\"book_name\":\"小溪语文 三年级上册 视频课\",\"is_buy\":\"0\"},"
                + "{\"book_id\":\"1233\",\"book_name\":\"趣味数学 口算微课\",\"is_buy\":\"0\"}]", new TypeToken<ArrayList<SCItemBean>>() { }.getType());
        // readBookId travels with the list, so the player opened from here can be checked for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScVideoBookActivity.class)
                .putParcelableArrayListExtra("list", books).putExtra("readBookId", "1230");
        Robolectric.buildActivity(ScVideoBookActivity.class, intent).setup();
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("同步视频"));
        assertTrue(screen, screen.contains("小溪语文 三年级上册 视频课"));
        assertTrue(screen, screen.contains("趣味数学 口算微课"));
        assertEquals("1233", openedVideoBook("趣味数学 口算微课"));
        // The player received the read book's id 1230 as well as its own video book id.
        assertEquals("1230", host.top().getIntent().getStringExtra("readBookId"));
    }

    @Test
    public void theSubjectPagesFindTheirCourseBooksAndSyncVideoCategories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        host.tap("tvBtnSheHePage");
        host.tap("math_tab_layout");
        // The list opens on two books fetched by id, in the order 1497 then 1487 as listed below.
        host.tap("tvSuYqS"); // 速算与巧算: books 1497 and 1487 by id
        assertTrue(host.top() instanceof BookVideoListByIdsActivity);
        assertEquals(Arrays.asList("速算与巧算 加法", "速算与巧算 乘法"), listedBooks());
        // Finishing the id list brings the main screen back to the top before the next category
        // screen is started.
        host.top().finish();
        // the math and Chinese pages' sync videos: categories 6 and 5, video books only
        BookTwoCategoryActivity.start(main, "数学同步视频", "6", "1");
        host.settle();
        // Category 6 lists the same two video books that the 速算与巧算 entry fetched by id.
        assertEquals(Arrays.asList("速算与巧算 加法", "速算与巧算 乘法"), listedBooks());
        host.top().finish();
        BookTwoCategoryActivity.start(main, "语文同步视频", "5", "1");
        host.settle();
        assertEquals(Arrays.asList("小溪语文 三年级下册 视频课"), listedBooks());
    }

    @Test
    public void theRecommendTabPicksFromMoreThanFiftyVideos() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        host.tap("tvTab2"); // 推荐
        MainHomePageFrag3 home = null;
        // The home page fragment is found among MainActivity's fragments. The last match wins, and
        // home stays null if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHomePageFrag3) home = (MainHomePageFrag3) f;
        }
        // The recommend tab loads more than fifty videos and fills its adapter from them.
        assertTrue(home.recommendFragment.videoList.size() > 50);
        assertFalse(home.recommendFragment.videoAdapter.items.isEmpty());
    }

    @Test
    public void aRecommendedVideoPausesWithTheAppAndGoesOnWhenItComesBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("tvTab2"); // 推荐
        ViewGroup player = (ViewGroup) host.find("detail_player");
        VideoView video = null;
        for (int i = 0; i < player.getChildCount(); i++) {
            // The VideoView is remembered and the ENPlayView button clicked in one pass, so
            // playback is started by the player's own play button.
            if (player.getChildAt(i) instanceof VideoView) video = (VideoView) player.getChildAt(i);
            if (player.getChildAt(i) instanceof ENPlayView) player.getChildAt(i).performClick();
        }
        assertTrue(video.isPlaying());
        // Pausing the activity pauses the video, and resuming it plays the same video again.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());
    }

    @Test
    public void theSubjectsTabReleasesItsClickSoundPlayerWithItsView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("tvBtnSheHePage");
        host.tap("chinese_tab_layout");
        MainShenHeFrag1 subjects = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MainShenHeFrag1) subjects = (MainShenHeFrag1) f;
        }
        // The reference is taken before destroy, because the fragment may no longer be reachable
        // after its view is gone.
        MediaPlayer clickSound = subjects.mediaPlayer;
        controller.pause().stop().destroy();
        // In Robolectric, ShadowMediaPlayer reaches END once release() has been called, so this
        // state shows the player was released when the screen was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(clickSound).getState());
    }

    @Test
    public void categoryListsReadButtonDownloadsAndOpensTheReader() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        // Storage must be mounted and readDir emptied, or the book could be found already
        // downloaded and the download prompt would not appear.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        com.melsano.tbxapp.manager.FileUtils.deleteRecursively(new java.io.File(com.melsano.tbxapp.manager.FileUtils.readDir));
        BookTwoCategoryActivity.start(main, "英语同步视频", "3", "1");
        host.settle();
        // the video course with point-reading: its player opens, and back on the list the reader asks to download
        readButtonOf("晨星英语 三年级 同步视频").performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof VideoPlayerActivity);
        // Back on the category list, the read button's book is still not downloaded, so the reader
        // offers 下载/更新.
        host.back();
        host.tap("下载/更新");
        assertTrue(String.valueOf(host.top()),
                host.top() instanceof com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity);
    }

    @Test
    public void chineseGradeOpensSyncVideoOnTheChineseTab() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("btnChineseGrade"); // 小学语文: category 1 (同步视频), tab 5
        BookTopCategoryActivity top = (BookTopCategoryActivity) host.top();
        // The pager's current index is also the index of its tab in tabContainer, so the tab read
        // here is the one shown.
        int current = top.binding.viewPager.getCurrentItem();
        TextView tab = (TextView) top.binding.tabContainer.getChildAt(current);
        assertEquals("小学语文", tab.getText().toString());
        assertTrue(tab.isSelected());
        // The chosen tab is selected among the four tabs of this top category.
        assertEquals(4, top.binding.tabContainer.getChildCount());
    }
}
