/*
 * Covers the home study page, the point-reading reader, read-aloud books and players, audio books,
 * video courses, shelves, purchased-book managers and the recording comparison. Activities are
 * built with Robolectric and settled after every step. Before each test, the shared StubServer and
 * a signed-in user are kept, so tests can add shelf entries and paid orders to the server's store
 * before opening a screen. Afterwards they scan the store's plays and racks for records with this
 * user's id. downloadAndOpen clears the download folder and walks the point-reading list to a
 * book's read button, then downloads it and returns the reader. Several tests start from that
 * reader.
 */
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
import com.melsano.tbxapp.activity.SuperCombination.ScProductInfoActivity;
import com.melsano.tbxapp.activity.book_read_video.ScVideoBookActivity;
import com.melsano.tbxapp.activity.book_words.ScPriveLorListActivity;
import com.melsano.tbxapp.activity.content_material.ScMaterialActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayFragment;
import com.melsano.tbxapp.activity.book_read_video.RecordingComparisonActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import java.util.HashMap;
import java.util.Map;

import com.melsano.tbxapp.activity.book_read_video.ReadManagerActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoManagerActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudPlayActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudManagerActivity;
import java.util.ArrayList;
import java.util.List;
import com.melsano.tbxapp.activity.book_audio.AudioPlayActivity;
import com.melsano.tbxapp.manager.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Home study tabs, point-reading, read-aloud and video courses against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TextbookJobsTest {

    private final Host host = new Host();
    /**
     * Kept so tests can read and change the server's store: plays, racks and orders.
     */
    private StubServer server;
    /**
     * The signed-in user's record. Its "id" is matched against user_id in the store's records.
     */
    private Map<String, Object> user;

    @Before
    public void signedIn() {
        server = StubServer.shared();
        user = Host.signIn("139");
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeStudyTabShowsThePointReadingTeaser() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        TextView title = (TextView) host.find("readBookTitle");
        // The home study tab's teaser shows the first point-reading book's name.
        assertEquals("晨星英语 三年级上册", title.getText().toString());
    }

    @Test
    public void turningThePhoneLeavesOneHomePageOnTheMainScreen() {
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        // recreate() destroys the activity and builds a new one from the saved instance state, as
        // a rotation does.
        main.recreate(); // the phone is turned: the screen is built again from its saved state
        host.settle();
        android.view.ViewGroup pages = main.get().binding.frMain;
        int shown = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Only visible children are counted. Pages restored alongside newly added ones would
            // make this more than one.
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void turningThePhoneLeavesOneSubjectPageOnTheStudyTab() {
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        main.recreate();
        host.settle();
        // the English page restored with the screen is shown again, not joined by a second one
        android.view.ViewGroup subjects = main.get().findViewById(R.id.fragment);
        // The subject container holds exactly one child after recreation.
        assertEquals(1, subjects.getChildCount());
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
        // The read-aloud list shows the 三年级上册 read-aloud book.
        assertTrue(host.screen(), host.screen().contains("课文朗读 三年级上册"));
    }

    @Test
    public void pointReadingListShowsTheClickReadTextbooks() {
        Intent intent = new Intent(app(), BookReadListActivity.class).putExtra("type", "2");
        Robolectric.buildActivity(BookReadListActivity.class, intent).setup();
        host.settle();
        String screen = host.screen();
        // The type "2" list titled 点读课本 shows the click-read textbooks.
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

    /** Downloads the book from the point-reading list and opens it in the reader. */
    private ReadPlayActivity downloadAndOpen(String bookName) {
        Intent intent = new Intent(app(), BookReadListActivity.class).putExtra("type", "2");
        // a device with mounted storage (Robolectric reports none by default): the zip is saved there
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // FileUtils keeps the folder of the first test's app: no book from an earlier test is there yet
        FileUtils.deleteRecursively(new java.io.File(FileUtils.readDir));
        BookReadListActivity list = Robolectric.buildActivity(BookReadListActivity.class, intent).setup().get();
        host.settle();
        // scroll the list until the book's row is on screen
        for (int i = 0; i < list.binding.recyclerView.getAdapter().getItemCount()
                && !host.screen().contains(bookName); i++) {
            list.binding.recyclerView.scrollToPosition(i);
            host.settle();
        }
        readButtonOf(bookName).performClick();
        host.settle();
        // not downloaded yet: the screen offers the download first
        host.tap("下载/更新");
        host.settle();
        // The latest toast goes into the message, so a failed download shows its reason.
        assertTrue(host.top() + " " + ShadowToast.getTextOfLatestToast(), host.top() instanceof ReadPlayActivity);
        return (ReadPlayActivity) host.top();
    }

    @Test
    public void textbookIsDownloadedUnzippedAndReadPageByPage() {
        ReadPlayActivity reader = downloadAndOpen("晨星英语 四年级上册");
        assertEquals("晨星英语 四年级上册", reader.binding.bookNameText.getText().toString());
        // The unzipped book has two pages.
        assertEquals(2, reader.pages.size());
        // tapping a sentence of the page (hotspot ids are 1000 + its index) marks it and loads its audio
        View sentence = reader.getWindow().getDecorView().findViewById(1000);
        assertNotNull(sentence);
        // audioIndex is cleared first, so reading 0 afterwards proves the sentence tap set it.
        reader.audioIndex = -1;
        sentence.performClick();
        host.settle();
        assertTrue(sentence.isSelected());
        assertEquals(0, reader.audioIndex);
    }

    @Test
    public void reopeningABookKeepsTheFolderOfABookWhoseIdContainsItsId() {
        ReadPlayActivity reader = downloadAndOpen("晨星英语 四年级上册");
        // another downloaded book, id 11231, lies beside book 1231's folder ".1_1231"
        java.io.File other = new java.io.File(FileUtils.readDir, ".1_11231");
        // mkdirs() returns false if the folder already exists, so this also checks the folder was
        // not left behind by earlier runs.
        assertTrue(other.mkdirs());
        // opening book 1231 again clears its own older versions only
        ReadPlayActivity.launch(reader, "1231", "晨星英语 四年级上册", ".1_1231");
        host.settle();
        // The neighbour's folder survives, and book 1231's data.json is still there after the
        // reopen.
        assertTrue(other.exists());
        assertTrue(new java.io.File(FileUtils.readDir, ".1_1231/data.json").exists());
    }

    @Test
    public void turningThePhoneKeepsTheSentencesOfAPointReadingPage() {
        downloadAndOpen("晨星英语 四年级上册");
        // The reader is opened on the folder that downloadAndOpen already unzipped, named by
        // file_name.
        Intent intent = new Intent(app(), com.melsano.tbxapp.activity.book_read_video.PointReadingActivity.class)
                .putExtra("book_id", "1231").putExtra("file_name", ".1_1231").putExtra("bookName", "晨星英语 四年级上册");
        org.robolectric.android.controller.ActivityController<com.melsano.tbxapp.activity.book_read_video.PointReadingActivity> reader =
                Robolectric.buildActivity(com.melsano.tbxapp.activity.book_read_video.PointReadingActivity.class, intent).setup();
        host.settle();
        // The first page's first sentence hotspot exists before the recreate, so the check after
        // it compares like with like.
        assertNotNull(reader.get().getWindow().getDecorView().findViewById(1000));
        reader.recreate(); // the phone is turned: the pages are built again from their saved state
        host.settle();
        // the first page still offers its first sentence (hotspot ids are 1000 + its index)
        assertNotNull(reader.get().getWindow().getDecorView().findViewById(1000));
    }

    @Test
    public void turningToTheNextLessonsPageOffersItsVideo() {
        ReadPlayActivity reader = downloadAndOpen("晨星英语 四年级上册");
        reader.binding.viewPager.setCurrentItem(1);
        host.settle();
        // The second page belongs to course 9010, and the video icon for it is shown.
        assertEquals("9010", reader.currentCourseId);
        assertEquals(View.VISIBLE, reader.binding.iconReToVideo.getVisibility());
    }

    /**
     * Records one take of the sentence with the microphone hearing a quiet room, with voice from
     * 0.2 s to 1.4 s when voiced, and gives the score the screen then shows (0 when it shows none).
     */
    private int recordAndScore(RecordingComparisonActivity compare, final boolean voiced) throws InterruptedException {
        // The voiced take passes 22400 as the second argument, the silent one 0. The other two
        // arguments are the same for both takes.
        Host.microphone(3200, voiced ? 22400 : 0, false);
        // One tap starts the take; it stops by itself, so the test never taps again.
        host.tap("imgSoundRecording");
        // the take ends when the evaluator hears the sentence end (or nothing for five seconds)
        for (int i = 0; i < 100 && compare.resultText.isEmpty(); i++) {
            Thread.sleep(50);
            host.settle();
        }
        // After the take, the screen is back to its idle hint, and the record button can be used
        // again.
        assertEquals("点击录音", compare.binding.recordHint.getText().toString());
        assertTrue(compare.binding.record.isEnabled());
        String shown = compare.binding.scoreText.getText().toString();
        // The score text ends in 分, e.g. "85分" gives 85. An empty text gives 0.
        return shown.isEmpty() ? 0 : Integer.parseInt(shown.replace("分", ""));
    }

    @Test
    public void aTappedSentenceIsPractisedInTheRecordingComparison() throws InterruptedException {
        // Grants the microphone permission up front, so recording can start without a prompt.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ReadPlayActivity reader = downloadAndOpen("晨星英语 四年级上册");
        // Selecting the first sentence makes it the one the comparison screen opens on.
        reader.getWindow().getDecorView().findViewById(1000).performClick();
        host.settle();
        ((ReadPlayFragment) reader.pageFragments.get(0)).imageView.performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof RecordingComparisonActivity);
        RecordingComparisonActivity compare = (RecordingComparisonActivity) host.top();
        assertEquals("Lesson 1 Classroom", compare.binding.sentenceText.getText().toString());
        // The translation line is the bracketed page label for the first page.
        assertEquals("（第1页朗读）", compare.binding.translationText.getText().toString());
        // the sentence read aloud scores above a take of silence
        int silent = recordAndScore(compare, false);
        int spoken = recordAndScore(compare, true);
        assertTrue(silent + " " + spoken, spoken > silent);
    }

    @Test
    public void readAloudBookListsItsUnits() {
        Intent intent = new Intent(app(), ReadAloudUnitActivity.class).putExtra("bookId", "1601");
        Robolectric.buildActivity(ReadAloudUnitActivity.class, intent).setup();
        host.settle();
        // Book 1601's units include Unit 1 Hello.
        assertTrue(host.screen(), host.screen().contains("Unit 1 Hello"));
    }

    @Test
    public void unknownReadAloudBookShowsTheServerMessage() {
        Intent intent = new Intent(app(), ReadAloudUnitActivity.class).putExtra("bookId", "9999");
        Robolectric.buildActivity(ReadAloudUnitActivity.class, intent).setup();
        host.settle();
        // An unknown book id shows the server's message as a toast instead of a list.
        assertEquals("朗读书不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioBookShelfListsTheAudioBooksOnTheUsersShelf() {
        // Puts book 1234 on the user's shelf before the manager loads it.
        Host.shelve(user, "2", "1234");
        Robolectric.buildActivity(AudioManagerActivity.class).setup();
        host.settle();
        // The shelf tab lists the shelved audio book by name.
        assertTrue(host.screen(), host.screen().contains("森林里的故事 有声书"));
    }

    @Test
    public void anAudioBookIsDownloadedAndPlayedPieceByPiece() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // audioDir is emptied, so the book must be downloaded in this test.
        FileUtils.deleteRecursively(new java.io.File(FileUtils.audioDir));
        Host.shelve(user, "2", "1234");
        AudioManagerActivity manager = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        host.settle();
        ListView shelf = manager.bookShelfFragment.binding.listView;
        // Clicking the first shelf row opens the book; 下载/更新 then downloads it.
        shelf.performItemClick(shelf.getChildAt(0), 0, 0);
        host.settle();
        host.tap("下载/更新");
        host.settle();
        // the unit's header opens its chapters
        host.tap("footer_layout");
        // The chapter is tapped by its shown text, including the number and the spaces after it.
        host.tap("1  小松鼠搬家");
        assertTrue(String.valueOf(host.top()), host.top() instanceof AudioPlayActivity);
        AudioPlayActivity play = (AudioPlayActivity) host.top();
        // The played chapter holds two pieces.
        assertEquals(2, play.adapter.getCount());
        host.tap("imgOpenClose");
        assertTrue(play.mediaPlayer.isPlaying());
        // imgRight moves to piece 1, and playback carries on without another play tap.
        host.tap("imgRight");
        assertEquals(1, play.currentIndex);
        assertTrue(play.mediaPlayer.isPlaying());
        // A second tap on imgOpenClose pauses, and the play icon loses its selected state.
        host.tap("imgOpenClose");
        assertFalse(play.binding.iconThree.isSelected());
        assertFalse(play.mediaPlayer.isPlaying());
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
        // reNoMember stays hidden because the first lesson is free.
        assertEquals(View.GONE, screen.binding.reNoMember.getVisibility());
        // the first lesson is played, so the stand-in holds a play record for it
        boolean played = false;
        for (Map<String, Object> p : server.store().plays) {
            // |= keeps a match once found. Any play of course 9005 by this user, at any position,
            // sets the flag.
            played |= user.get("id").equals(p.get("user_id")) && "9005".equals(p.get("course_id"));
        }
        assertTrue(played);
    }

    @Test
    public void lockedLessonShowsThePurchasePathForAnUnpaidUser() {
        VideoPlayerActivity screen = openVideoBook("1232");
        ListView list = screen.binding.lvCurriculumList;
        // Row 1 is the second lesson, which is locked for a user without a purchase.
        list.performItemClick(list.getChildAt(1), 1, 1);
        host.settle();
        assertEquals(View.VISIBLE, screen.binding.reNoMember.getVisibility());
        assertEquals("当前课程需要 SVIP / 单买 才能观看", screen.binding.tvHint.getText().toString());
        // The locked lesson shows the hint and also opens MembersActivity on top.
        assertTrue(String.valueOf(host.top()), host.top() instanceof MembersActivity);
    }

    private Map<String, Object> rackEntry(String bookId) {
        for (Map<String, Object> k : server.store().racks) {
            // Returns the first rack record with this user's id and the item id, or null when
            // there is none.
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
        // The first tap adds a rack record for book 1233, and the button reads 已收藏.
        assertNotNull(rackEntry("1233"));
        host.tap("tvAddBookshelf");
        host.settle();
        assertEquals("收藏", screen.binding.tvAddBookshelf.getText().toString());
        assertNull(rackEntry("1233"));
        // Removing the book from the shelf leaves the player open.
        assertFalse(screen.isFinishing());
    }

    /** A paid order of the user as the stand-in keeps it: one product carrying the book's list item. */
    private void paidOrder(String type, String bookId, String name) {
        Map<String, Object> book = new HashMap<>();
        book.put("id", bookId);
        book.put("book_id", bookId);
        book.put("name", name);
        book.put("thumb", "");
        book.put("click_total", "10");
        book.put("click_book_version", "1");
        book.put("tag", new ArrayList<>());
        Map<String, Object> product = new HashMap<>();
        product.put("name", name);
        product.put("bookinfo", book);
        product.put("package", new ArrayList<>());
        List<Object> products = new ArrayList<>();
        products.add(product);
        Map<String, Object> order = new HashMap<>();
        // newId() gives each order its own number after the TBX prefix, so two orders in one test
        // don't share one.
        order.put("order_no", "TBX" + server.store().newId());
        order.put("user_id", user.get("id"));
        order.put("order_status", "2");
        order.put("type", type);
        order.put("total", "19.90");
        order.put("date_added", "2026-01-01 08:00:00");
        order.put("products", products);
        // The order is inserted at index 0, ahead of the store's existing orders.
        server.store().orders.add(0, order);
    }

    @Test
    public void readManagerListsThePurchasedClickReadBooks() {
        // One order of type "6" and one of type "2" are added. The read manager must list only the
        // type "6" order's book.
        paidOrder("6", "1231", "晨星英语 四年级上册");
        paidOrder("2", "1232", "小溪语文 三年级上册 视频课");
        Robolectric.buildActivity(ReadManagerActivity.class).setup();
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("晨星英语 四年级上册"));
        assertFalse(screen, screen.contains("小溪语文 三年级上册 视频课"));
    }

    @Test
    public void videoManagerListsThePurchasedVideoCourses() {
        // The same two orders, added in the other order. The video manager lists only the type "2"
        // order's book, so the order of adding does not decide the result.
        paidOrder("2", "1232", "小溪语文 三年级上册 视频课");
        paidOrder("6", "1231", "晨星英语 四年级上册");
        Robolectric.buildActivity(VideoManagerActivity.class).setup();
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("小溪语文 三年级上册 视频课"));
        assertFalse(screen, screen.contains("晨星英语 四年级上册"));
    }

    @Test
    public void managerShelfTabsListTheBooksOnTheUsersShelfByType() {
        for (String bookId : new String[]{"1230", "1232"}) {
            // Both books are shelved with the same type argument "1".
            Host.shelve(user, "1", bookId);
        }
        ReadManagerActivity read = Robolectric.buildActivity(ReadManagerActivity.class).setup().get();
        host.settle();
        read.binding.firstText.performClick();
        host.settle();
        // The read manager's shelf tab keeps only the click-read book 1230, and the video
        // manager's shelf tab only video book 1232.
        assertEquals(1, read.bookShelfFragment.adapter.getData().size());
        assertEquals("晨星英语 三年级上册", read.bookShelfFragment.adapter.getData().get(0).getName());

        VideoManagerActivity video = Robolectric.buildActivity(VideoManagerActivity.class).setup().get();
        host.settle();
        video.binding.firstText.performClick();
        host.settle();
        assertEquals(1, video.shelfFragment.adapter.getData().size());
        assertEquals("小溪语文 三年级上册 视频课", video.shelfFragment.adapter.getData().get(0).getName());
    }

    @Test
    public void readAloudLessonOpensThePlayerWithItsSentences() {
        Intent intent = new Intent(app(), ReadAloudUnitActivity.class).putExtra("bookId", "1601");
        Robolectric.buildActivity(ReadAloudUnitActivity.class, intent).setup();
        host.settle();
        // the unit's row opens its lessons and its display mode; back from that to the lessons
        host.tap("relativeLayout");
        host.back();
        host.tap("Part A");
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof ReadAloudPlayActivity);
        ReadAloudPlayActivity play = (ReadAloudPlayActivity) host.top();
        assertEquals(2, play.sentences.size());
        // The second sentence starts at 2000 ms, read from its time tag.
        assertEquals(2000, play.sentences.get(1).getMillisecond());
        assertTrue(host.screen(), host.screen().contains("Nice to meet you."));
    }

    @Test
    public void aLessonLineWithoutItsTimeIsReportedAndNothingPlays() {
        Intent intent = new Intent(app(), ReadAloudPlayActivity.class).putExtra("bookTag", "ENGLISH")
                .putExtra("unitTitle", "Unit 1").putExtra("courseTitle", "Part A")
                .putExtra("content", "[00:00.50]    Hello.    你好。\n[--]    Bye.    再见。").putExtra("audioUrl", "");
        ReadAloudPlayActivity play = Robolectric.buildActivity(ReadAloudPlayActivity.class, intent).setup().get();
        host.settle();
        // A line without a time shows the error toast, and no MediaPlayer is created.
        assertEquals("该章节数据存在异常，请联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(play.mediaPlayer);
    }

    @Test
    public void aLessonWithABlankLineBetweenItsSentencesOpensWithBoth() {
        Intent intent = new Intent(app(), ReadAloudPlayActivity.class).putExtra("bookTag", "ENGLISH")
                .putExtra("unitTitle", "Unit 1").putExtra("courseTitle", "Part A")
                .putExtra("content", "[00:00.50]    Hello.    你好。\n\n[00:02.00]    Bye.    再见。").putExtra("audioUrl", "");
        ReadAloudPlayActivity play = Robolectric.buildActivity(ReadAloudPlayActivity.class, intent).setup().get();
        host.settle();
        assertEquals(2, play.sentences.size());
        assertTrue(host.screen(), host.screen().contains("Bye."));
    }

    @Test
    public void readAloudAllTabDropsTheGradeFilter() {
        ReadAloudListActivity list = Robolectric.buildActivity(ReadAloudListActivity.class).setup().get();
        host.settle();
        // With no grade filter, the list shows both read-aloud books. Choosing 四年级 narrows it to
        // one.
        assertEquals(2, list.adapter.getData().size());
        host.tap("grade_tab");
        host.tap("四年级");
        host.settle();
        assertEquals(1, list.adapter.getData().size());
        host.tap("all_tab");
        host.settle();
        assertEquals(2, list.adapter.getData().size());
        // The all tab drops the grade filter and shows 全部年级 in the grade label.
        assertEquals("全部年级", list.binding.gradeText.getText().toString());
    }

    @Test
    public void readAloudManagerShelfListsTheUsersReadAloudBooks() {
        Host.shelve(user, "8", "1602");
        Robolectric.buildActivity(ReadAloudManagerActivity.class).setup();
        host.settle();
        // text_one switches the manager to its shelf tab, which lists book 1602.
        host.tap("text_one");
        host.settle();
        assertTrue(host.screen(), host.screen().contains("课文朗读 四年级上册"));
    }

    @Test
    public void pointReadingFiltersAreTheGradesThenThePublishers() {
        Intent intent = new Intent(app(), BookReadListActivity.class).putExtra("type", "2");
        BookReadListActivity list = Robolectric.buildActivity(BookReadListActivity.class, intent).setup().get();
        host.settle();
        // The grade filter comes first and the publisher filter second, by their names.
        assertEquals("年级", list.gradeAttr.getName());
        assertEquals("出版社", list.publisherAttr.getName());
    }

    /** Taps the grid cell that shows the text. */
    private void tapCell(String text) {
        View cell = host.find(text);
        // The climb stops at the AdapterView's direct child, which is the cell to click at its own
        // position.
        while (!(cell.getParent() instanceof android.widget.AdapterView)) {
            cell = (View) cell.getParent();
        }
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        host.settle();
    }

    @Test
    public void aSuperCombinationBookOpensItsProductPageAndItsParts() {
        Intent intent = new Intent(app(), BookReadListActivity.class).putExtra("type", "2");
        BookReadListActivity list = Robolectric.buildActivity(BookReadListActivity.class, intent).setup().get();
        host.settle();
        String name = "晨星英语 五年级上册 超值组合";
        // The list is scrolled one position per round until the combination book's name shows,
        // bounded by the item count.
        for (int i = 0; i < list.binding.recyclerView.getAdapter().getItemCount() && !host.screen().contains(name); i++) {
            list.binding.recyclerView.scrollToPosition(i);
            host.settle();
        }
        readButtonOf(name).performClick(); // not a member: the product page instead of the book
        host.settle();
        assertTrue(host.screen(), host.top() instanceof ScProductInfoActivity);
        // The product page's grid offers five parts; three of them are opened below.
        assertEquals(5, ((ScProductInfoActivity) host.top()).adapter.getCount());
        tapCell("同步视频");
        assertTrue(host.top() instanceof ScVideoBookActivity);
        // host.back() returns to the product page, so the next cell can be tapped on its grid.
        host.back();
        tapCell("单词背诵");
        assertTrue(host.top() instanceof ScPriveLorListActivity);
        host.back();
        tapCell("学习资料");
        assertTrue(host.top() instanceof ScMaterialActivity);
    }

    @Test
    public void anOpenUnitOpensItsDisplayMode() {
        Intent intent = new Intent(app(), ReadAloudUnitActivity.class).putExtra("bookId", "1601");
        Robolectric.buildActivity(ReadAloudUnitActivity.class, intent).setup();
        host.settle();
        // the first unit opens without membership; its row is the first relativeLayout
        host.tap("relativeLayout");
        assertTrue(String.valueOf(host.top()),
                host.top() instanceof com.melsano.tbxapp.activity.book_read_aloud.ReadAloudDisplayModeActivity);
        // The display-mode screen receives the unit's name as the unitName extra.
        assertEquals("Unit 1 Hello", host.top().getIntent().getStringExtra("unitName"));
    }

    @Test
    public void anAudioShelfRowsCollectButtonTakesTheBookOffAndBackOnTheShelf() {
        Host.shelve(user, "2", "1234");
        Robolectric.buildActivity(AudioManagerActivity.class).setup();
        host.settle();
        // Tapping 已收藏 takes the book off the shelf, and its rack record goes away.
        host.tap("已收藏");
        host.settle();
        assertNull(rackEntry("1234"));
        // The same row's button now reads 收藏课本. Tapping it shelves the book again and restores
        // 已收藏.
        host.tap("收藏课本");
        host.settle();
        assertNotNull(rackEntry("1234"));
        assertNotNull(host.find("已收藏"));
    }

    @Test
    public void readAloudPublisherFilterNarrowsTheBooks() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("tvBtnSheHePage");
        // On the subjects tab, 英语朗读 opens the read-aloud list, then 外研版 is chosen in the publisher
        // menu.
        host.tap("英语朗读");
        host.tap("全部出版社");
        host.tap("外研版");
        String screen = host.screen();
        assertTrue(screen, screen.contains("课文朗读 四年级上册"));
        // Only 外研版's read-aloud book remains.
        assertFalse(screen, screen.contains("课文朗读 三年级上册"));
    }

    @Test
    public void orderPlayReadsTheBookToItsEnd() {
        ReadPlayActivity reader = downloadAndOpen("晨星英语 四年级上册");
        // order_icon starts reading the book in order. Up to 10 settles are allowed until the
        // end-of-book toast appears.
        host.tap("order_icon");
        for (int i = 0; i < 10 && !"全书已经读完".equals(ShadowToast.getTextOfLatestToast()); i++) {
            host.settle();
        }
        assertEquals("全书已经读完", ShadowToast.getTextOfLatestToast());
        // Reaching the end leaves the reader on top; it is neither closed nor replaced.
        assertTrue(String.valueOf(host.top()), host.top() == reader);
    }

    /** The recording comparison, opened on the book's first sentence. */
    private RecordingComparisonActivity compareFirstSentence() {
        // Grants the microphone permission, then opens the comparison screen on the first
        // sentence.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ReadPlayActivity reader = downloadAndOpen("晨星英语 四年级上册");
        reader.getWindow().getDecorView().findViewById(1000).performClick();
        host.settle();
        ((ReadPlayFragment) reader.pageFragments.get(0)).imageView.performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof RecordingComparisonActivity);
        return (RecordingComparisonActivity) host.top();
    }

    @Test
    public void nextStopsAtTheComparisonsLastSentence() {
        RecordingComparisonActivity compare = compareFirstSentence();
        // The title shows position/total, so the last sentence reads n/n, where n is the size of
        // audioList.
        String last = compare.audioList.size() + "/" + compare.audioList.size();
        // This taps next n+1 times, one more than needed to get from 1/n to n/n. The extra tap
        // must leave the title at n/n.
        for (int i = 0; i <= compare.audioList.size(); i++) {
            host.tap("tvNext");
        }
        assertEquals(last, compare.binding.titleBar.titleText.getText().toString());
        // The comparison screen is still on top after the extra tap.
        assertTrue(host.top() == compare);
    }
}
