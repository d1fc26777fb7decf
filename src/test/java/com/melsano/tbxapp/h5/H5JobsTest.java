/*
 * Tests the chapter question bank, the quiz history and the H5 screens, each of which loads a web
 * page and registers a "callNative" JavaScript interface. Before each test, a fresh user is
 * created in the StubServer store and logged in, and the userkey is written to preferences, so
 * loaded URLs and stored records can be checked against that key. Page URLs are read from the
 * Robolectric WebView shadow, and bridge methods are invoked by reflection, as the page's script
 * would call them. Quiz results are posted straight to the server's record endpoint rather than
 * coming from the page. Membership is granted by writing vip start and end times around the
 * current time.
 */
package com.melsano.tbxapp.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.UnitListActivity;
import com.melsano.tbxapp.activity.manager_h5.H5AcademicPerformanceDiagnosisActivity;
import com.melsano.tbxapp.activity.manager_h5.H5BeiGuShiActivity;
import com.melsano.tbxapp.activity.manager_h5.H5GxJdActivity;
import com.melsano.tbxapp.activity.manager_h5.H5HzTxActivity;
import com.melsano.tbxapp.activity.manager_h5.H5KsLxActivity;
import com.melsano.tbxapp.activity.manager_h5.H5RankingListActivity;
import com.melsano.tbxapp.activity.manager_h5.H5XxJhActivity;
import com.melsano.tbxapp.activity.manager_h5.QuestionBankH5Activity;
import com.melsano.tbxapp.activity.manager_h5.QuestionBankH5RecordsActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.HistoryQuizActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.SuaTActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.WebAnswerQuestionsActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.XkwChapterActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import api.ApiUrls;
import app.util2.UserPrefs;
import stubserver.StubServer;

/** The chapter question bank and the H5 pages with their callNative bridge, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class H5JobsTest {

    private final Host host = new Host();
    /**
     * The login key of this test's user; most of the expected page URLs below carry it as userkey
     * or userKey.
     */
    private String userkey;
    private Map<String, Object> user;

    @Before
    public void signedIn() {
        StubServer server = StubServer.shared();
        // For a non-negative nanoTime, the suffix lies between 100000000 and 199999999, so the
        // phone number is "136" followed by nine digits.
        user = server.store().newUser("136" + (System.nanoTime() % 100000000L + 100000000L), "secret1");
        userkey = server.store().login(user);
        UserPrefs.putStringPref("userkey", userkey);
    }

    private static void member() {
        // Times are in seconds: the membership began an hour ago and ends a day from now. This is
        // enough for isVip to answer "1" in the oral-math test.
        long now = System.currentTimeMillis() / 1000;
        UserPrefs.putStringPref("vip_date_start", String.valueOf(now - 3600));
        UserPrefs.putStringPref("vip_date_end", String.valueOf(now + 86400));
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if there
     * is none; the callers assume the screen has one.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = find(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static String loaded(Activity a) {
        // The last URL handed to loadUrl on the screen's WebView, as recorded by Robolectric's
        // shadow.
        return shadowOf(find(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Calls a method of the object the screen registered as the page's "callNative", as the page's script does. */
    private static Object callNative(Activity a, String method, Object... args) throws Exception {
        // A method matches only if it has the right name, the exact argument count and the
        // @JavascriptInterface annotation, which is what page script can reach. Among same-count
        // overloads, whichever getMethods lists first wins.
        Object bridge = shadowOf(find(a.getWindow().getDecorView())).getJavascriptInterface("callNative");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + method + " on " + bridge.getClass());
    }

    /** What the quiz page posts when it is handed in: the fields of its own route. */
    private static void handIn(String pageUrl, String catalogId) throws Exception {
        // Takes everything after the first '?', which for these URLs is the query of the route
        // inside the fragment. For example, "...index?userkey=K&textbook_id=9101" gives
        // "userkey=K&textbook_id=9101".
        String query = pageUrl.substring(pageUrl.indexOf('?') + 1);
        if (catalogId != null) {
            query = query.replaceAll("catalog_id=[^&]*", "catalog_id=" + catalogId);
        }
        // The tbx.server system property holds the StubServer base URL; the Chinese-entries test
        // checks that ApiUrls.tingxieWebUrl starts with it.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tbx.server") + "/webview/record").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // Each pair keeps its key as is and URL-encodes only its value in UTF-8. So "title=秒的认识"
        // sends the title percent-escaped, and an empty value such as "session_id=" stays
        // "session_id=".
        for (String kv : query.split("&")) {
            int e = kv.indexOf('=');
            body.append(body.length() == 0 ? "" : "&").append(kv, 0, e + 1)
                    .append(java.net.URLEncoder.encode(kv.substring(e + 1), "UTF-8"));
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer fails the test here, before any screen reads the record.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private SuaTActivity openQuestionBank() {
        // courseId is passed as an int extra with value 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuaTActivity.class).putExtra("courseId", 1);
        SuaTActivity screen = Robolectric.buildActivity(SuaTActivity.class, intent).setup().get();
        host.settle();
        return screen;
    }

    /** Opens the first book and taps its first chapter row (the child row "秒的认识"). */
    private void openFirstChapter() {
        // The book title opens the chapter screen. find is called only to check that the chapter
        // row is shown; its result is not used.
        host.tap("数学 三年级上册");
        assertTrue(host.screen(), host.top() instanceof XkwChapterActivity);
        host.find("秒的认识");
        host.tap("container_id");
    }

    @Test
    public void aMemberPicksAChapterAndItsQuizShowsInTheHistory() throws Exception {
        member();
        SuaTActivity bank = openQuestionBank();
        // The first subject is selected on entry and lists two books; the other subject, tapped in
        // the next test, lists one.
        assertEquals("小学语文刷题", bank.binding.profile.subtitleText.getText().toString());
        assertEquals(2, bank.subjectAdapter.getItemCount());
        assertTrue(bank.subjectAdapter.getItem(0).isSelect());
        assertEquals(2, bank.bookAdapter.getItemCount());

        openFirstChapter();
        Activity quiz = host.top();
        assertTrue(host.screen(), quiz instanceof WebAnswerQuestionsActivity);
        String url = loaded(quiz);
        // The route carries book 9101, chapter 2 and the chapter title, with session_id, range_key
        // and type left empty.
        assertEquals(ApiUrls.tingxieWebUrl + "#/pages/takeTest/index?userkey=" + userkey
                + "&textbook_id=9101&catalog_id=2&session_id=&title=秒的认识&range_key=&type=", url);
        // Posts the same fields the page would post, so the history shows one record dated today.
        handIn(url, null);
        // finishCurrentPage makes the quiz screen finish itself.
        callNative(quiz, "finishCurrentPage");
        assertTrue(quiz.isFinishing());

        // The bank's title text opens the quiz history screen.
        bank.binding.profile.titleText.performClick();
        host.settle();
        HistoryQuizActivity history = (HistoryQuizActivity) host.top();
        assertEquals(1, history.historyAdapter.getItemCount());
        // iconThree stays hidden while the shown month has records; the month-switch test below
        // expects it visible once the list is empty.
        assertEquals(View.GONE, history.binding.iconThree.getVisibility());
        String screen = host.screen();
        assertTrue(screen, screen.contains("秒的认识") && screen.contains("数学 三年级上册"));
        // Looks for today's cell by its day-of-month text. If several cells share that text, the
        // flag of the last match is the one kept.
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        boolean marked = false;
        for (int i = 0; i < history.calendarAdapter.getItemCount(); i++) {
            if (String.valueOf(today).equals(history.calendarAdapter.getItem(i).getDay())) {
                marked = history.calendarAdapter.getItem(i).isHaveHistory();
            }
        }
        assertTrue(marked);

        // Opening the record reopens the quiz page for the same book and chapter.
        history.binding.listTwo.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertTrue(host.top() instanceof WebAnswerQuestionsActivity);
        assertTrue(loaded(host.top()), loaded(host.top()).contains("&textbook_id=9101&catalog_id=2&"));
    }

    @Test
    public void anotherVersionListsItsOwnBooksAndANonMemberIsSentToMembership() {
        SuaTActivity bank = openQuestionBank();
        host.tap("北师大版");
        assertTrue(bank.subjectAdapter.getItem(1).isSelect());
        assertFalse(bank.subjectAdapter.getItem(0).isSelect());
        assertEquals(1, bank.bookAdapter.getItemCount());
        assertEquals("9201", bank.bookAdapter.getItem(0).getId());

        host.tap("人教版");
        host.tap("数学 三年级上册");
        assertTrue(host.screen(), host.top() instanceof XkwChapterActivity);
        host.tap("tv_ty");
        assertTrue(host.top() instanceof MembersActivity);
    }

    @Test
    public void historyKeepsToTheShownMonthAndRefusesARecordWithoutACatalog() throws Exception {
        // A record with an empty catalog_id and an empty title still appears in the list. Opening
        // it gives the "数据异常" toast and leaves the history screen on top.
        handIn(ApiUrls.tingxieWebUrl + "#/pages/takeTest/index?userkey=" + userkey
                + "&textbook_id=9102&catalog_id=&session_id=&title=&range_key=&type=", null);
        HistoryQuizActivity history = Robolectric.buildActivity(HistoryQuizActivity.class).setup().get();
        host.settle();
        assertEquals(1, history.historyAdapter.getItemCount());
        history.binding.listTwo.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof HistoryQuizActivity);

        // iconOne changes the shown month to one without records, so the list empties and
        // iconThree shows.
        history.binding.iconOne.performClick();
        host.settle();
        assertEquals(0, history.historyAdapter.getItemCount());
        assertEquals(View.VISIBLE, history.binding.iconThree.getVisibility());
    }

    @Test
    public void aMonthOfMoreThanTwentyQuizzesListsThemAll() throws Exception {
        // Twenty-one records, one more than 20, so the count fails if the history shows only a
        // first page of 20.
        for (int i = 0; i < 21; i++) {
            handIn(ApiUrls.tingxieWebUrl + "#/pages/takeTest/index?userkey=" + userkey
                    + "&textbook_id=9101&catalog_id=2&session_id=&title=秒的认识&range_key=&type=", null);
        }
        HistoryQuizActivity history = Robolectric.buildActivity(HistoryQuizActivity.class).setup().get();
        host.settle();
        assertEquals(21, history.historyAdapter.getItemCount());
    }

    /**
     * Opens the main screen, switches to the tvBtnSheHePage page, then to the given subject tab.
     */
    private MainActivity openSubjects(String tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        host.tap("tvBtnSheHePage");
        host.tap(tab);
        return main;
    }

    @Test
    public void theChineseEntriesOpenTheirPagesFromTheStandIn() throws Exception {
        openSubjects("chinese_tab_layout");
        // Each row holds the entry view id to tap, the screen class it must open, and the exact
        // URL that screen must load. Not every URL carries the user key, and the last entry loads
        // from agentWebUrl.
        Object[][] entries = {
                {"tvThree1", H5XxJhActivity.class, ApiUrls.tingxieWebUrl + "#/pages/learningGoal/lesson?grade=一年级上册&semester=&id=357&userKey=" + userkey},
                {"tvTwo4", H5GxJdActivity.class, ApiUrls.tingxieWebUrl + "#/pages/chineseClassics/bookList?userKey=" + userkey},
                {"tvTwo1", H5HzTxActivity.class, ApiUrls.tingxieWebUrl + "#/pages/wordSpell/lesson?grade=一年级下册&semester=小学语文&id=359&type=hanzi"},
                {"tvThree2", H5BeiGuShiActivity.class, ApiUrls.tingxieWebUrl + "#/pages/ancientPoems/index?userKey=" + userkey},
                {"tvOne3", QuestionBankH5Activity.class, ApiUrls.agentWebUrl + "#/practice/小学语文?userkey=" + userkey + "&packname=小学英语"},
        };
        // The tingxie pages are served from the same server that handIn posts to.
        assertTrue(ApiUrls.tingxieWebUrl.startsWith(System.getProperty("tbx.server")));
        for (Object[] e : entries) {
            host.tap((String) e[0]);
            Activity page = host.top();
            assertEquals(e[1], page.getClass());
            assertEquals(e[2], loaded(page));
            // No membership was written, so isVip answers the string "0".
            assertEquals("0", callNative(page, "isVip"));
            callNative(page, "finishCurrentPage");
            assertTrue(page.isFinishing());
            // Settles after each page has closed, so the next tap lands on the subjects screen
            // again.
            host.settle();
        }
    }

    @Test
    public void aRecitationTheRecitationPageAsksForIsScoredAndTheScoreGoesBackToThePage() throws Exception {
        H5BeiGuShiActivity poems = Robolectric.buildActivity(H5BeiGuShiActivity.class).setup().get();
        host.settle();
        // the scoring token comes from the stand-in, then the engine is set up off the main thread
        for (int i = 0; i < 40 && poems.engine == null; i++) Thread.sleep(50);
        Thread.sleep(200);
        // The scoring token must belong to the signed-in user.
        assertEquals(user.get("id"), poems.token.getUser_id());

        // RECORD_AUDIO is granted before startBs, so recording is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // the microphone hears a quiet room with one second of steady voice in it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Sample counter kept across reads, so the generated signal runs on without a break
            // between buffers.
            private long t;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    // At 16000 samples per second, samples 4800 to 20799 (0.3 s to 1.3 s) get
                    // amplitude 9000 and all others 40. For example, t = 5000 is loud and t = 100
                    // is near silence.
                    double level = t >= 4800 && t < 20800 ? 9000 : 40;
                    // A 220 Hz sine; each 16-bit sample is then written low byte first.
                    short v = (short) (level * Math.sin(2 * Math.PI * 220 * t++ / 16000.0));
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                // Sleeps size/32 ms, which is real time for 16 kHz 16-bit mono at 32 bytes per
                // millisecond; a 3200-byte read takes 100 ms.
                SystemClock.sleep(size / 32);
                return size;
            }
        });
        callNative(poems, "startBs", "床前明月光");
        // 1.5 s of recording covers the loud second that starts at 0.3 s, before
        // bsCompletedAndResult ends it.
        Thread.sleep(1500);
        callNative(poems, "bsCompletedAndResult");
        String js = null;
        // Polls for up to 60 × 50 ms, that is 3 s, settling each time, until the WebView has been
        // sent a script starting with overRecord.
        for (int i = 0; i < 60 && (js == null || !js.startsWith("javascript:overRecord(")); i++) {
            Thread.sleep(50);
            host.settle();
            js = shadowOf(poems.binding.webView).getLastEvaluatedJavascript();
        }
        assertTrue(String.valueOf(js), js != null && js.startsWith("javascript:overRecord("));
        // Strips the "javascript:overRecord(" prefix and the final character, so
        // "javascript:overRecord(86.5)" gives 86.5.
        double score = Double.parseDouble(js.substring("javascript:overRecord(".length(), js.length() - 1));
        assertTrue(js, score > 0 && score <= 100);
    }

    @Test
    public void theOralMathPageAsksForMembershipThroughTheBridge() throws Exception {
        openSubjects("math_tab_layout");
        host.tap("tvKsLx");
        Activity page = host.top();
        assertTrue(page instanceof H5KsLxActivity);
        // The oral-math URL carries the user key and the grade 一年级上.
        assertEquals(ApiUrls.tingxieWebUrl + "#/pages/mathKouSuan/index?userKey=" + userkey + "&grade=一年级上", loaded(page));
        assertEquals("0", callNative(page, "isVip"));
        callNative(page, "openVip");
        host.settle();
        assertTrue(host.top() instanceof MembersActivity);

        // Membership is written after the page was opened and isVip now answers "1", so the bridge
        // reads the preferences on each call.
        member();
        assertEquals("1", callNative(page, "isVip"));
    }

    @Test
    public void theRankingAndTheQuestionBankRecordsOpenTheAgentPages() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        // tvTab3 on the main screen opens the ranking page.
        host.tap("tvTab3");
        Activity ranking = host.top();
        assertTrue(ranking instanceof H5RankingListActivity);
        assertEquals(ApiUrls.agentWebUrl + "#/learning/growth?userkey=" + userkey + "&packname=小学英语", loaded(ranking));
        callNative(ranking, "finishCurrentPage");
        host.settle();

        // The name extra becomes the practice path, so 小学数学 gives #/practice/小学数学.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionBankH5Activity.class).putExtra("name", "小学数学");
        QuestionBankH5Activity bank = Robolectric.buildActivity(QuestionBankH5Activity.class, intent).setup().get();
        host.settle();
        assertEquals(ApiUrls.agentWebUrl + "#/practice/小学数学?userkey=" + userkey + "&packname=小学英语", loaded(bank));
        bank.binding.titleText.performClick();
        host.settle();
        assertTrue(host.top() instanceof QuestionBankH5RecordsActivity);
        assertEquals(ApiUrls.agentWebUrl + "#/practice/records?userkey=" + userkey + "&packname=小学英语", loaded(host.top()));
    }

    @Test
    public void theDiagnosisPageOpensTheModuleItNames() throws Exception {
        H5AcademicPerformanceDiagnosisActivity page = Robolectric.buildActivity(H5AcademicPerformanceDiagnosisActivity.class).setup().get();
        host.settle();
        assertEquals(ApiUrls.diagnosisWebUrl + "?userkey=" + userkey + "&packname=小学英语", loaded(page));

        // bookType 4 with bookId "7" starts UnitListActivity, with the book id passed as a string
        // extra.
        callNative(page, "gotoFunctionModule", "{\"bookType\":4,\"bookId\":\"7\"}");
        // Robolectric's getNextStartedActivity removes the intent it returns, so each later call
        // sees only activities started after that point.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UnitListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("bookId"));

        // natural phonics is for members only
        callNative(page, "gotoFunctionModule", "{\"bookType\":3,\"bookId\":\"7\"}");
        assertEquals(MembersActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // An empty argument starts no activity.
        callNative(page, "gotoFunctionModule", "");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aDiagnosisBookTheServerDoesNotKnowIsReported() throws Exception {
        H5AcademicPerformanceDiagnosisActivity page = Robolectric.buildActivity(H5AcademicPerformanceDiagnosisActivity.class).setup().get();
        host.settle();
        // Book 999 is not in the store, so the lookup ends in the toast and no screen is started.
        callNative(page, "gotoFunctionModule", "{\"bookType\":2,\"bookId\":\"999\"}");
        host.settle();
        assertEquals("暂无查询到课本信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHandedInQuizKeepsHowManyOfItsQuestionsWereRight() throws Exception {
        // what the page's 交卷 posts: its route's fields, the chapter's question count and the right answers
        handIn(ApiUrls.tingxieWebUrl + "#/pages/takeTest/index?userkey=" + userkey
                + "&textbook_id=9101&catalog_id=2&session_id=&title=秒的认识&range_key=&type=&total=3&success_total=2", null);
        // The history reads back total 3 and success_total 2 as ints from the posted record.
        HistoryQuizActivity history = Robolectric.buildActivity(HistoryQuizActivity.class).setup().get();
        host.settle();
        assertEquals(3, history.historyAdapter.getItem(0).getTotal());
        assertEquals(2, history.historyAdapter.getItem(0).getSuccess_total());
    }
}
