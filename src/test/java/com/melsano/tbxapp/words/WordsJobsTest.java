/*
 * Robolectric tests drive the app's word-book, pinyin, stroke-order, phonics and idiom screens
 * against the shared StubServer, using a Host that signs in, settles pending work and reports the
 * top screen. Each test builds an activity from an Intent, calls host.settle() so requests and
 * posted work finish, and then checks the activity that host.top() returns or the answers the
 * server stored. The helpers unit, pick, storedError, phonicsCat, page and tapTag share the host,
 * server and user fields that signedIn sets before every test. Tests that play sounds map asset
 * descriptors to "asset@" plus their offset, so comparing DataSource values shows which asset the
 * player got. Phonics timing tests advance the main looper by fixed durations, while the
 * read-aloud tests sleep in real time because scoring runs off the main thread.
 */
package com.melsano.tbxapp.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_words.BsActivity;
import com.melsano.tbxapp.activity.book_words.ErrorWordsActivity;
import com.melsano.tbxapp.activity.book_words.WordsManagerActivity;
import com.melsano.tbxapp.activity.book_words.fragment.PriveLorCollectFragment;
import com.melsano.tbxapp.activity.book_words.PriveLorListActivity;
import com.melsano.tbxapp.activity.book_words.SpellActivity1;
import com.melsano.tbxapp.activity.book_words.SummarizeActivity;
import com.melsano.tbxapp.activity.book_words.UnitActivity1;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.activity.content_party.ChenYuActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.SwitchTextbooksActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.UnitListActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.WebDorbeVioActivity;
import com.melsano.tbxapp.activity.content_material.VideoPlayerByVIdActivity;
import com.melsano.tbxapp.activity.manager_ping_yin.PYActivity;
import com.melsano.tbxapp.activity.manager_ping_yin.bean.PyItemBean;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoCategoryActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.CategoryFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ChooseFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.DismantleFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ReadFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.SpellFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.StudyFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.WriteFragment;

import app.dorbevio.ui.CourseExpandableAdapter;
import app.obteno.SpellAdapter;
import app.obteno.StudyPagerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;
import ui.binding.ItemExplainBinding;

/** Word books, pinyin, strokes, phonics and the classics against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WordsJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own Host, and
     * nothing kept in this field carries from one test to the next.
     */
    private final Host host = new Host();
    /**
     * The store() of this server holds the answers list that storedError reads and the error-book
     * test seeds, and it also holds the "words_books" list that the smallest-book test walks.
     */
    private StubServer server;
    /**
     * Only the "id" of this map is read, to tag seeded answers so the error book counts them as
     * this user's.
     */
    private Map<String, Object> user;

    @Before
    public void signedIn() {
        // Runs before every test, so each test starts with a server reference and a signed-in
        // user.
        server = StubServer.shared();
        user = Host.signIn("137");
    }

    private SpellActivity1 spellUnitOne() {
        // Unit 1 of book 1501 in the stand-in's words_books.json, opened in spelling mode (model 1).
        UnitActivity1 unit = unitOne(1);
        // In spelling mode (model 1) the next button opens the spelling screen. settle lets it
        // start, and the cast throws ClassCastException if some other screen ended up on top.
        unit.onClick(unit.binding.nextButton);
        host.settle();
        return (SpellActivity1) host.top();
    }

    /** Unit 1 of book 1501 (four words), in reciting (0) or spelling (1) mode. */
    private UnitActivity1 unitOne(int model) {
        // unitPosition is a zero-based unit index, the same kind of index the smallest-book test
        // passes from its loop counter u. Asserting four words here makes the tests fail early if
        // the seed's first unit changes.
        UnitActivity1 unit = unit("1501", 0, model);
        assertEquals(4, unit.adapter.getCount());
        return unit;
    }

    private UnitActivity1 unit(String bookId, int unitPosition, int model) {
        Intent intent = new Intent().putExtra("bookId", bookId).putExtra("model", model).putExtra("unitPosition", unitPosition);
        // setup() runs create, start and resume, so the activity has sent its load request before
        // the first settle.
        UnitActivity1 unit = Robolectric.buildActivity(UnitActivity1.class, intent).setup().get();
        host.settle();
        // the first request of the run can outlast one settle (client and cache start-up)
        for (int i = 0; i < 5 && unit.adapter.getCount() == 0; i++) {
            host.settle();
        }
        // After five extra settles the unit is returned even if it is still empty, and the
        // caller's count assert then reports the failure.
        return unit;
    }

    /** Taps the right (or a wrong) meaning among the reciting screen's choices. */
    private static void pick(BsActivity bs, boolean right) {
        // Scans the choices in adapter order and taps the first one whose isRight() matches. If
        // none matches, nothing is tapped and no error is raised.
        for (int i = 0; i < bs.adapter.getCount(); i++) {
            if (bs.adapter.getItem(i).isRight() == right) {
                // With a null convertView the adapter builds a fresh row. The row's tag is cast to
                // its ItemExplainBinding, and clicking that binding's text view fires the click
                // handling the row carries.
                View row = bs.adapter.getView(i, null, bs.binding.listView);
                ((ItemExplainBinding) row.getTag()).textView.performClick();
                return;
            }
        }
    }

    private String wordId(ArrayList<?> words, int i) {
        // The list is untyped, so the element is cast here. A list holding another bean type
        // throws ClassCastException.
        return ((PriveLorDetailsWordsBean) words.get(i)).getId();
    }

    /**
     * Walks every stored answer and keeps the last match, so a later answer for the same word
     * wins. For example, answers {15011, "2"} then {15011, "1"} give "1". It returns null when the
     * word was never answered.
     */
    private String storedError(String wordId) {
        String error = null;
        for (Map<String, Object> a : server.store().answers) {
            // String.valueOf makes the id compare equal whether the store holds it as a number or
            // a string.
            if (wordId.equals(String.valueOf(a.get("id")))) error = String.valueOf(a.get("error"));
        }
        return error;
    }

    @Test
    public void wordBookListShowsTheServersBooks() {
        // Model 0 is the reciting mode, as unitOne's modes show. The test reads the activity from
        // host.top() after settling, not from the built controller.
        Robolectric.buildActivity(PriveLorListActivity.class, new Intent().putExtra("model", 0)).setup();
        host.settle();
        PriveLorListActivity list = (PriveLorListActivity) host.top();
        // Only a non-empty list is required, so the test does not depend on how many books the
        // seed has.
        assertTrue(list.adapter.getCount() > 0);
    }

    @Test
    public void spellingAWordRightIsSavedAsTwoAndWrongAsOne() {
        SpellActivity1 spell = spellUnitOne();
        String first = ((PriveLorDetailsWordsBean) spell.words.get(0)).getId();
        // Setting the text to the word itself is a right spelling: both the bean's error and the
        // answer stored on the server become "2".
        spell.binding.authorText.setText(((PriveLorDetailsWordsBean) spell.words.get(0)).getWord());
        host.settle();
        assertEquals("2", ((PriveLorDetailsWordsBean) spell.words.get(0)).getError());
        assertEquals("2", storedError(first));

        // The priceText view moves on to the next word, and words.get(1) is the word now shown.
        spell.onClick(spell.binding.priceText); // next word
        String second = ((PriveLorDetailsWordsBean) spell.words.get(1)).getId();
        String word = ((PriveLorDetailsWordsBean) spell.words.get(1)).getWord();
        // Reversing the word makes a wrong spelling for any word that is not a palindrome, which
        // the stored "1" confirms for the seed's second word.
        spell.binding.authorText.setText(new StringBuilder(word).reverse().toString());
        host.settle();
        assertEquals("1", storedError(second));
        // Words 2 and 3 are spelled right. Answering the fourth word ends the unit and opens the
        // report.
        for (int i = 2; i < 4; i++) {
            spell.onClick(spell.binding.priceText);
            spell.binding.authorText.setText(((PriveLorDetailsWordsBean) spell.words.get(i)).getWord());
            host.settle();
        }

        // the last word opens the report: 4 words, 1 wrong, 75%
        SummarizeActivity report = (SummarizeActivity) host.top();
        assertEquals("4", report.binding.totalCountText.getText().toString());
        assertEquals("1", report.binding.wrongCountText.getText().toString());
        // Three right out of four words is 3/4, which the report shows as "75%".
        assertEquals("75%", report.binding.percentText.getText().toString());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void recitingAWholeUnitOfTheSmallestBookSavesEachPickAndEndsInTheReport() {
        // the seed's word book with the fewest words, at its largest unit: each word's three wrong
        // meanings come from the book's words not shown yet
        String bookId = "";
        // fewest starts at Integer.MAX_VALUE, so the first book always replaces it. The strict <
        // keeps the earlier book when two books have the same total.
        int fewest = Integer.MAX_VALUE, unitPosition = 0, size = 0;
        for (Map<String, Object> b : server.store().list("words_books")) {
            List<Map<String, Object>> units = (List<Map<String, Object>>) b.get("units");
            // Per book the loop sums all unit sizes and finds the first of the largest units,
            // because the strict > keeps the first on a tie. For example, unit sizes [4, 4] give
            // total 8, largest 0 and largestSize 4.
            int total = 0, largest = 0, largestSize = 0;
            for (int u = 0; u < units.size(); u++) {
                // Each unit map's "words" entry is read as a list. A unit without that key throws
                // NullPointerException here.
                int n = ((List<?>) units.get(u).get("words")).size();
                total += n;
                if (n > largestSize) {
                    largest = u;
                    largestSize = n;
                }
            }
            if (total < fewest) {
                fewest = total;
                bookId = String.valueOf(b.get("id"));
                // The largest unit's index and size are saved with the book, so they always
                // describe the chosen book and not the last one scanned.
                unitPosition = largest;
                size = largestSize;
            }
        }
        UnitActivity1 unit = unit(bookId, unitPosition, 0);
        // The unit screen must list exactly as many words as the seed holds for that unit.
        assertEquals(size, unit.adapter.getCount());
        unit.onClick(unit.binding.nextButton);
        host.settle();
        BsActivity bs = (BsActivity) host.top();
        // The progress text is "position/size" and starts at 1 for the first word.
        assertEquals("1/" + size, bs.binding.progressText.getText().toString());
        // four meanings: the word's own and three from the rest of the book
        assertEquals(4, bs.adapter.getCount());
        // Only the first word is answered wrongly, so the report at the end must show exactly one
        // wrong word.
        pick(bs, false);
        host.settle();
        assertEquals("1", storedError(wordId(bs.words, 0)));

        // the whole unit: every next word is recited to the last one
        for (int i = 1; i < size; i++) {
            // The next button moves to word i before it is picked. For size 4 the progress reads
            // 2/4, 3/4 and 4/4, and the pick on the last word opens the report.
            bs.onClick(bs.binding.nextButton);
            assertEquals((i + 1) + "/" + size, bs.binding.progressText.getText().toString());
            pick(bs, true);
            host.settle();
            assertEquals("2", storedError(wordId(bs.words, i)));
        }
        // After the last pick and settle, the top screen is the report, not the reciting screen.
        SummarizeActivity report = (SummarizeActivity) host.top();
        assertEquals("1", report.binding.wrongCountText.getText().toString());
    }

    @Test
    public void errorBookListsOnlyTheWrongWordsAndRecitesThem() {
        // earlier answers of this user: hello right, friend wrong
        server.store().answers.add(new HashMap<>(Map.of("user_id", user.get("id"), "kind", "word", "id", "15011", "error", "2")));
        server.store().answers.add(new HashMap<>(Map.of("user_id", user.get("id"), "kind", "word", "id", "15012", "error", "1")));
        Intent intent = new Intent().putExtra("bookId", "1501").putExtra("model", 0);
        ErrorWordsActivity errors = Robolectric.buildActivity(ErrorWordsActivity.class, intent).setup().get();
        host.settle();
        // Only the answer with error "1" is listed. Word 15011, saved with "2", is left out.
        assertEquals(1, errors.adapter.getCount());
        assertEquals("friend", ((PriveLorDetailsWordsBean) errors.adapter.getItem(0)).getWord());
        // the mode's title stays; the book's name is the unit title handed to the practice
        assertEquals("单词背诵错题本", errors.binding.titleText.getText().toString());

        // Start opens the reciting screen with only the listed wrong words, so its first word is
        // friend.
        errors.onClick(errors.binding.startButton);
        host.settle();
        BsActivity bs = (BsActivity) host.top();
        assertEquals("friend", bs.binding.wordText.getText().toString());
        assertEquals("三年级上册 单词", bs.unitTitle);
    }

    @Test
    public void aCollectedBookShowsInWordsManagerAndIsRemovedThere() {
        PriveLorListActivity list = Robolectric.buildActivity(PriveLorListActivity.class, new Intent().putExtra("model", 0)).setup().get();
        host.settle();
        String bookId = list.adapter.getItem(0).getId();
        // A throwaway ListView serves as the parent for inflating the first row, whose collect
        // button is then tapped.
        list.adapter.getView(0, null, new ListView(list)).findViewById(R.id.collect_button).performClick();
        host.settle();
        // ShadowToast reports the text of the last toast shown, here the message for a successful
        // collect.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // The manager is built after the collect, so it loads the collection that now holds the
        // book.
        WordsManagerActivity manager = Robolectric.buildActivity(WordsManagerActivity.class).setup().get();
        host.settle();
        PriveLorCollectFragment recite = manager.reciteFragment;
        assertEquals(1, recite.adapter.getCount());
        assertEquals(bookId, recite.adapter.getItem(0).getId());
        // collected for reciting only: the dictation tab is empty
        manager.onClick(manager.binding.subtitleText);
        host.settle();
        assertEquals(View.VISIBLE, manager.dictationFragment.binding.emptyText.getVisibility());

        // Tapping the collect button on a row that is already collected removes it, which leaves
        // the reciting list empty.
        recite.adapter.getView(0, null, recite.binding.listView).findViewById(R.id.collect_button).performClick();
        host.settle();
        assertEquals("移除收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, recite.adapter.getCount());
    }

    @Test
    public void unitWithNothingSelectedIsRefused() {
        UnitActivity1 unit = unitOne(1);
        // With no word selected, the next button is refused with a toast. The test asserts without
        // settling, so the refusal happens at once, before any request.
        unit.adapter.deselectAll();
        unit.onClick(unit.binding.nextButton);
        assertEquals("请选择需要联系的单词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pinyinTapSelectsOnlyThatLetterAndPlaysItsSound() throws Exception {
        PYActivity py = Robolectric.buildActivity(PYActivity.class).setup().get();
        // There is no settle before this assert, so the letters are in the adapter as soon as
        // setup() returns.
        assertTrue(py.adapter.getItemCount() > 1);
        // an asset's descriptor is named by its place in the packaged assets, so each sound has its own name
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        PyItemBean letter = (PyItemBean) py.adapter.getItem(1);
        // The sound path is "chinese_py/" plus the letter's audio path plus ".mp3". Opening the
        // same asset gives the descriptor and offset the player should receive.
        AssetFileDescriptor sound = py.getAssets().openFd("chinese_py/" + letter.getAssetsAudiosPath() + ".mp3");
        DataSource expected = DataSource.toDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());

        // Calls the adapter's listener directly with position 1. The next assert checks that
        // letter 0 is no longer selected.
        py.adapter.onItemClickListener.onItemClick(1);
        assertTrue(letter.isSelect());
        assertFalse(((PyItemBean) py.adapter.getItem(0)).isSelect());
        // DataSource equality uses the transformed "asset@" name, so this shows the player was
        // given this letter's asset.
        assertEquals(expected, shadowOf(py.mediaPlayer).getDataSource());
        assertTrue(py.mediaPlayer.isPlaying());
    }

    @Test
    public void strokeTextbooksLoadAndABookOpensItsUnits() {
        SwitchTextbooksActivity books = Robolectric.buildActivity(SwitchTextbooksActivity.class).setup().get();
        host.settle();
        assertFalse(books.gradeAdapter.categories.isEmpty());
        assertFalse(books.bookAdapter.books.isEmpty());

        // Clicking the first book's id opens UnitListActivity for that book.
        books.bookAdapter.onBookClicked(books.bookAdapter.books.get(0).getId());
        host.settle();
        UnitListActivity units = (UnitListActivity) host.top();
        assertFalse(units.unitAdapter.groups.isEmpty());
    }

    @Test
    public void strokeLessonOpensTheStrokePageWhoseEventsPlayACharactersVideo() {
        // lesson 1 of 一年级上册 生字笔顺 (book 1801): 一 二 三
        UnitListActivity units = Robolectric.buildActivity(UnitListActivity.class, new Intent().putExtra("bookId", "1801")).setup().get();
        host.settle();
        // With a null convertView, getChildView builds child 0 of group 0. Its tag is the
        // adapter's view holder, and clicking its container opens the stroke page.
        View lesson = units.unitAdapter.getChildView(0, 0, false, null, units.binding.expandableList);
        ((CourseExpandableAdapter.CourseChildViewHolder) lesson.getTag()).container.performClick();
        host.settle();
        WebDorbeVioActivity page = (WebDorbeVioActivity) host.top();
        ShadowWebView web = shadowOf(page.binding.webView);
        // The stroke page loads a packaged HTML asset and not a server URL.
        assertEquals("file:///android_asset/books_html/index.html", web.getLastLoadedUrl());

        // the page's calls, as its script makes them: ready, then the video of the second character
        WebDorbeVioActivity.WebStrokeJsBridge bridge = (WebDorbeVioActivity.WebStrokeJsBridge) web.getJavascriptInterface("Android");
        // readyH5 makes the activity evaluate an init([...]) call carrying the lesson's
        // characters, and ShadowWebView keeps the last evaluated script.
        bridge.readyH5();
        String init = web.getLastEvaluatedJavascript();
        assertTrue(init, init.startsWith("init([") && init.contains("\"一\"") && init.contains("\"三\""));
        // The index "1" is zero-based, so it selects the second character, whose clip URI ends in
        // clip2.mp4.
        bridge.playVideo("1");
        host.settle();
        VideoPlayerByVIdActivity video = (VideoPlayerByVIdActivity) host.top();
        assertTrue(shadowOf(videoViewIn(video.binding.videoPlayer)).getVideoURIString().endsWith("clip2.mp4"));
    }

    /**
     * Depth-first search that returns v itself if it is a VideoView, otherwise the first VideoView
     * among its children in child order, or null when there is none.
     */
    private static VideoView videoViewIn(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                VideoView found = videoViewIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void phonicsCategoriesFillThePager() {
        ObtenoCategoryActivity phonics = Robolectric.buildActivity(ObtenoCategoryActivity.class).setup().get();
        host.settle();
        // getItemCount on the pager's adapter counts the category pages built from the loaded
        // categories.
        assertTrue(phonics.binding.viewPager.getAdapter().getItemCount() > 0);
    }

    /**
     * A RecyclerView creates view holders only when it is laid out, so without this
     * findViewHolderForAdapterPosition returns null. The fixed 1080 by 1920 size leaves room for
     * the first rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Book 1701 (字母发音 A-E), course Aa (cat, bag, map): taps the first word, cat. */
    private ObtenoDetailsActivity phonicsCat() {
        Intent intent = new Intent().putExtra("BOOK_Id", "1701").putExtra("chapterId", "");
        ObtenoActivity book = Robolectric.buildActivity(ObtenoActivity.class, intent).setup().get();
        host.settle();
        // The first spelling item must be cat, because the later phonics tests expect cat's
        // letters and syllable.
        assertEquals("cat", book.spellAdapter.getItem(0).getWord());
        layOut(book.binding.spellRecyclerView);
        // The click goes to the row's R.id.cl child, not to the item view itself.
        book.binding.spellRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl).performClick();
        host.settle();
        return (ObtenoDetailsActivity) host.top();
    }

    /** Names an asset's sound by its place in the packaged assets, as the player is given it. */
    private static DataSource assetSound(ObtenoDetailsActivity details, String path) throws Exception {
        // The transform is static in DataSource, so each call sets it again before computing the
        // name.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        AssetFileDescriptor sound = details.getAssets().openFd(path);
        DataSource source = DataSource.toDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
        // Registers this source as a 300 ms clip with no preparation delay, so the player's
        // completion comes once the looper is idled past 300 ms.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(300, 0));
        return source;
    }

    @Test
    public void phonicsChoiceSoundsAWrongPickAndMovesToTheNextWordAfterTheRightOne() throws Exception {
        ObtenoDetailsActivity details = phonicsCat();
        DataSource right = assetSound(details, "right_audio.mp3");
        DataSource wrong = assetSound(details, "error_audio.mp3");
        // Page 2 of the details pager is the choice page. The jump is not smooth, so no scroll
        // animation needs to run.
        details.binding.viewPager.setCurrentItem(2, false);
        host.settle();
        ChooseFragment choose = null;
        // Keeps the last ChooseFragment found. If the page was never created, choose stays null
        // and the next line throws.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseFragment) choose = (ChooseFragment) f;
        }
        RecyclerView options = choose.binding.recyclerView;
        layOut(options);
        SpellAdapter answers = (SpellAdapter) options.getAdapter();
        assertEquals(3, answers.getItemCount());
        int rightAt = -1, wrongAt = -1;
        for (int i = 0; i < answers.getItemCount(); i++) {
            // One of the three options is cat. wrongAt ends as the last option that is not cat.
            if (answers.getItem(i).getWord().equals("cat")) rightAt = i; else wrongAt = i;
        }
        options.findViewHolderForAdapterPosition(wrongAt).itemView.findViewById(R.id.rl_spell_item).performClick();
        assertEquals(wrong, shadowOf(details.mediaPlayer).getDataSource());
        // A wrong pick plays the wrong sound but keeps the same word, so currentIndex stays 0.
        assertEquals(0, details.currentIndex);
        // the wrong pick's sound ends and the picks are cleared after a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(answers.selectedPositions.isEmpty());

        options.findViewHolderForAdapterPosition(rightAt).itemView.findViewById(R.id.rl_spell_item).performClick();
        assertEquals(right, shadowOf(details.mediaPlayer).getDataSource());
        // 600 ms is past the 300 ms right sound, after which the details move to word 1 and the
        // left button's text changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, details.currentIndex);
        assertEquals("下一词", details.binding.leftButton.getText().toString());
    }

    /** Taps the spelling page's tag that reads the text. */
    private static void tapTag(SpellFragment spell, String text) {
        // Matches a tag by its View tag, not by its text, and clicks the first match. A missing
        // tag throws, so the caller never goes on with a pick left out.
        for (int i = 0; i < spell.binding.flexLayout.getChildCount(); i++) {
            View tag = spell.binding.flexLayout.getChildAt(i);
            if (text.equals(tag.getTag())) {
                tag.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    /** The phonics details' page of that type, once its page has been shown. */
    private static <T extends Fragment> T page(ObtenoDetailsActivity details, Class<T> type) {
        // Returns the last fragment of the type, or null if that page has not been created yet.
        T found = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    /** Spells cat as t, a, c on the spelling page: wrong, so the wrong answer's sound starts. */
    private static void misspellCat(SpellFragment spell) {
        // Tapping t, a, c reverses cat, which counts as wrong and starts the wrong sound.
        tapTag(spell, "t");
        tapTag(spell, "a");
        tapTag(spell, "c");
    }

    /** Shows the page, misspells cat on the spelling page (4) and comes back while that sound plays. */
    private void backWhileTheWrongSpellingSoundPlays(ObtenoDetailsActivity details, int pageIndex) {
        // Showing the target page first creates its fragment, so page() can find it after the
        // return.
        details.binding.viewPager.setCurrentItem(pageIndex, false);
        host.settle();
        details.binding.viewPager.setCurrentItem(4, false);
        host.settle();
        misspellCat(page(details, SpellFragment.class));
        details.binding.viewPager.setCurrentItem(pageIndex, false);
        // 100 ms is shorter than the 300 ms wrong sound, so playing must still be true when the
        // test goes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(details.playing);
    }

    @Test
    public void aRightSpellingWhileTheWrongSoundStillPlaysMovesToTheNextWord() {
        ObtenoDetailsActivity details = phonicsCat();
        details.binding.viewPager.setCurrentItem(4, false);
        host.settle();
        SpellFragment spell = page(details, SpellFragment.class);
        // t, a, c is wrong: its sound starts; all three picks are undone and c, a, t picked
        misspellCat(spell);
        // The icon undoes one pick per click, so three clicks clear t, a and c before cat is
        // spelled right.
        for (int i = 0; i < 3; i++) spell.binding.iconImage.performClick();
        tapTag(spell, "c");
        tapTag(spell, "a");
        tapTag(spell, "t");
        assertTrue(details.playing); // the wrong answer's sound has not ended
        // getCreatedFromResId gives the resource the drawable was made from, showing that the
        // success image is set even though the wrong sound is still playing.
        assertEquals(R.drawable.img_success, shadowOf(spell.binding.arrowImage.getDrawable()).getCreatedFromResId());
        // Idling past the 300 ms clip lets the right answer's move to the next word run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, details.currentIndex);
    }

    @Test
    public void aRightSyllableWhileTheWrongSpellingSoundStillPlaysMovesToTheNextWord() {
        ObtenoDetailsActivity details = phonicsCat();
        backWhileTheWrongSpellingSoundPlays(details, 3);
        // back on the syllable page, cat's one syllable is picked while the wrong sound plays
        DismantleFragment syllables = page(details, DismantleFragment.class);
        // cat has one syllable, so child 0 is the only syllable tile.
        syllables.binding.flexLayout.getChildAt(0).performClick();
        assertEquals(R.drawable.img_success, shadowOf(syllables.binding.arrowImage.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, details.currentIndex);
    }

    @Test
    public void aRightWordWrittenWhileTheWrongSpellingSoundStillPlaysShowsSuccess() {
        ObtenoDetailsActivity details = phonicsCat();
        backWhileTheWrongSpellingSoundPlays(details, 5);
        // on the writing page, c, a, t is tapped while the wrong sound plays
        WriteFragment write = page(details, WriteFragment.class);
        for (String letter : new String[]{"c", "a", "t"}) {
            // Each tile is cast to TextView. The break taps only the first tile that matches, so a
            // letter shown twice is tapped once per pass.
            for (int i = 0; i < write.binding.letterLayout.getChildCount(); i++) {
                View tile = write.binding.letterLayout.getChildAt(i);
                if (letter.contentEquals(((android.widget.TextView) tile).getText())) {
                    tile.performClick();
                    break;
                }
            }
        }
        // The input collects the tapped letters in order, and cat makes the page show its success
        // image.
        assertEquals("cat", write.binding.inputText.getText().toString());
        assertEquals(R.drawable.img_success, shadowOf(write.binding.resultImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPhonicsWordWithOneSentenceShowsOnePageAndPlaysItAfterNext() {
        ObtenoDetailsActivity details = phonicsCat();
        // The pager's adapter keeps its study page in a field, so the test reads it without
        // searching the fragment manager.
        StudyFragment study = ((StudyPagerAdapter) details.binding.viewPager.getAdapter()).studyFragment;
        assertEquals("1/1", study.binding.pageIndicator.getText().toString());
        study.binding.nextButton.performClick();
        study.binding.sentenceSoundButton.performClick();
        host.settle();
        // With a single sentence, next stays on page 1/1, and tapping the sentence's sound still
        // leaves the indicator unchanged.
        assertEquals("1/1", study.binding.pageIndicator.getText().toString());
    }

    @Test
    public void phonicsWordReadAloudIsScoredAndTheScoresShown() throws Exception {
        ObtenoDetailsActivity details = phonicsCat();
        // the scoring token comes from xianshengUrl, then the engine is set up off the main thread
        for (int i = 0; i < 40 && details.engine == null; i++) Thread.sleep(50);
        Thread.sleep(200);

        details.binding.viewPager.setCurrentItem(1, false);
        host.settle();
        ReadFragment read = ((StudyPagerAdapter) details.binding.viewPager.getAdapter()).readFragment;
        // Grants the microphone permission before the touch, so pressing the area can start
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the microphone hears, in real time, a quiet room, then a voice for 0.4 s, then the room again
        Host.microphone(3200, 9600, true);
        // Clearing the score first means the wait loop below only stops on a fresh number.
        read.binding.pronText.setText("");
        long now = SystemClock.uptimeMillis();
        // Down and up are sent with their event times 900 ms apart, and the real 900 ms sleep
        // between them lets live audio be recorded.
        read.binding.touchArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(900);
        read.binding.touchArea.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_UP, 0, 0, 0));
        // the scores arrive from the engine's thread
        for (int i = 0; i < 60 && !read.binding.pronText.getText().toString().matches("\\d+"); i++) {
            Thread.sleep(50);
            host.settle();
        }
        assertTrue(read.binding.actionButton.isEnabled());
        int pron = Integer.parseInt(read.binding.pronText.getText().toString());
        // The score must be from 1 to 100. The assert message is the score itself, so a failure
        // shows it.
        assertTrue(String.valueOf(pron), pron > 0 && pron <= 100);
        assertTrue(Integer.parseInt(read.binding.integrityText.getText().toString()) > 0);
        // Accuracy is only parsed, so any integer passes and text that is not a number throws
        // NumberFormatException.
        Integer.parseInt(read.binding.accuracyText.getText().toString());
    }

    @Test
    public void idiomSearchShowsResultsAndAnEmptyKeywordIsRefused() {
        ChenYuActivity idioms = Robolectric.buildActivity(ChenYuActivity.class).setup().get();
        host.settle();
        idioms.binding.searchInput.setText("春暖");
        // Clicking emptyText runs the search for the text in searchInput.
        idioms.onClick(idioms.binding.emptyText);
        host.settle();
        assertTrue(idioms.adapter.getCount() > 0);

        // A keyword of only spaces is refused just like an empty one, and the toast comes without
        // a settle.
        idioms.binding.searchInput.setText("  ");
        idioms.onClick(idioms.binding.emptyText);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWordsManagerCountsACollectedBooksWords() {
        PriveLorListActivity list = Robolectric.buildActivity(PriveLorListActivity.class, new Intent().putExtra("model", 0)).setup().get();
        host.settle();
        // The collect must land on book 1501, whose two four-word units give the count checked
        // below.
        assertEquals("1501", list.adapter.getItem(0).getId());
        list.adapter.getView(0, null, new ListView(list)).findViewById(R.id.collect_button).performClick();
        host.settle();
        WordsManagerActivity manager = Robolectric.buildActivity(WordsManagerActivity.class).setup().get();
        host.settle();
        assertEquals("8", manager.reciteFragment.adapter.getItem(0).getTotal_word()); // two units of four words
    }

    @Test
    public void theStrokePageGetsEachCharactersStrokeCount() {
        UnitListActivity units = Robolectric.buildActivity(UnitListActivity.class, new Intent().putExtra("bookId", "1801")).setup().get();
        host.settle();
        View lesson = units.unitAdapter.getChildView(0, 0, false, null, units.binding.expandableList);
        ((CourseExpandableAdapter.CourseChildViewHolder) lesson.getTag()).container.performClick();
        host.settle();
        ShadowWebView web = shadowOf(((WebDorbeVioActivity) host.top()).binding.webView);
        ((WebDorbeVioActivity.WebStrokeJsBridge) web.getJavascriptInterface("Android")).readyH5();
        String init = web.getLastEvaluatedJavascript(); // 一 二 三: 1, 2 and 3 strokes
        // The init call carries each stroke count as a JSON string, so the test looks for
        // "strokes":"1" and not a number.
        assertTrue(init, init.contains("\"strokes\":\"1\"") && init.contains("\"strokes\":\"2\"") && init.contains("\"strokes\":\"3\""));
    }

    @Test
    public void aPhonicsCategoryOffersOnlyItsBooksPublishers() {
        ObtenoCategoryActivity phonics = Robolectric.buildActivity(ObtenoCategoryActivity.class).setup().get();
        host.settle();
        boolean found = false;
        for (Fragment f : phonics.getSupportFragmentManager().getFragments()) {
            // Only the category fragment with id "71" is checked. found makes sure that fragment
            // was created.
            if (f instanceof CategoryFragment && "71".equals(((CategoryFragment) f).categoryId)) {
                found = true;
                assertEquals(1, ((CategoryFragment) f).publishInfo.getValues().size());
                assertEquals("人教PEP", ((CategoryFragment) f).publishInfo.getValues().get(0).getValue());
            }
        }
        assertTrue(found);
    }

    @Test
    public void aCombinationWordBookOpensItsUnits() {
        // the list ScProductInfoActivity hands over for a combination's word books
        ArrayList<com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean> books = new com.google.gson.Gson().fromJson(
                "[{\"book_id\":\"1501\",\"book_name\":\"三年级上册 单词\",\"is_buy\":\"1\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean>>() { }.getType());
        // The books go in as a parcelable list under "list", together with model 0 and the
        // readBookId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.melsano.tbxapp.activity.book_words.ScPriveLorListActivity.class)
                .putExtra("model", 0).putParcelableArrayListExtra("list", books).putExtra("readBookId", "1230");
        Robolectric.buildActivity(com.melsano.tbxapp.activity.book_words.ScPriveLorListActivity.class, intent).setup();
        host.settle();
        // Taps the view with the resource name "detail_button" on the top screen, which opens the
        // first book's units.
        host.tap("detail_button");
        assertEquals("1501", host.top().getIntent().getStringExtra("bookId"));
        // host.screen() serves as the assert message, so a failure shows what the screen held.
        assertTrue(host.screen(), host.screen().contains("Unit 1"));
    }

    @Test
    public void phonicsReadPageReplaysTheWordWhenItIsTapped() throws Exception {
        ObtenoDetailsActivity details = phonicsCat();
        // Waits up to 2 s for the engine, as the scoring test does, before opening the read page.
        for (int i = 0; i < 40 && details.engine == null; i++) Thread.sleep(50);
        details.binding.viewPager.setCurrentItem(1, false);
        host.settle();
        ReadFragment read = ((StudyPagerAdapter) details.binding.viewPager.getAdapter()).readFragment;
        // Clearing the items first means the assert below only sees the item the tap sets. The
        // null check covers a player that was never made.
        if (details.speechHelper.player != null) details.speechHelper.player.clearMediaItems();
        read.binding.wordText.performClick();
        // cat's sample sound (sound1.mp3) is set again and played
        assertTrue(details.speechHelper.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/sound1.mp3"));
        // getPlayWhenReady being true means playback was requested, not that sound has started.
        assertTrue(details.speechHelper.player.getPlayWhenReady());
    }
}
