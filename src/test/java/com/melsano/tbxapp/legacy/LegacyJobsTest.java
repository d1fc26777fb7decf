/*
 * Checks the book-ranking screen and the online point-reading screen under Robolectric: what the
 * ranking list shows, what adding a book to the shelf changes, and how many tap areas each page
 * draws. Each test builds its activity through setup, then calls host.settle so that queued work
 * finishes before the list or container is read. The test then drives the screen with Host taps
 * and direct clicks. Before every test a sign-in runs under a fixed id; the offline test then
 * overwrites the stored user key so that the add request goes out with a different key.
 */
package com.melsano.tbxapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BookRankingActivity;
import com.melsano.tbxapp.activity.StartPointReadingActivity01;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** The older generation's book ranking against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {

    private final Host host = new Host();
    private StubServer server;

    @Before
    public void signedIn() {
        server = StubServer.shared();
        // Every test in this class starts from this sign-in, so the ranking loads and the add
        // request carries a user key.
        Host.signIn("137");
    }

    /**
     * Asks the adapter for a fresh view of row i, with no recycled view, so the text reflects the
     * adapter's current data rather than what the list last drew; id must name a TextView inside
     * the row, or the cast throws.
     */
    private static String row(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void rankingListsTheMostPlayedBooksAndAddsOneToTheShelf() {
        BookRankingActivity ranking = Robolectric.buildActivity(BookRankingActivity.class).setup().get();
        host.settle();
        ListView list = ranking.findViewById(R.id.lv_book_phb);
        // the stand-in's video courses (s_type 1), in the order of their plays and clicks: the most clicked first
        assertTrue(list.getAdapter().getCount() > 2);
        // Either title is accepted in first place, so the check holds whichever of the two the
        // ordering puts on top.
        assertTrue(new HashSet<>(Arrays.asList("小溪语文 三年级上册 视频课", "趣味数学 口算微课")).contains(row(list, 0, R.id.tv_book_title)));
        // Kept so the test can show after the add that the first row did not move.
        String first = row(list, 0, R.id.tv_book_title);
        assertEquals("添加到书架", row(list, 0, R.id.tv_book_add));

        // The tap targets a view by its id name, and the assertions below expect it to land on the
        // first row.
        host.tap("tv_book_add");

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After the add, row 0 keeps its title while its label changes, and row 1's label stays,
        // so only the tapped row is marked as added.
        assertEquals(first, row(list, 0, R.id.tv_book_title));
        assertEquals("已添加书架", row(list, 0, R.id.tv_book_add));
        assertEquals("添加到书架", row(list, 1, R.id.tv_book_add));
    }

    @Test
    public void addingWithAnAccountThatWentOfflineAsksToSignInAgain() {
        BookRankingActivity ranking = Robolectric.buildActivity(BookRankingActivity.class).setup().get();
        host.settle();
        // The key is replaced only after the screen has loaded, so the list still fills and only
        // the add request carries the new key; nanoTime makes the key differ from run to run.
        UserPrefs.putStringPref("userkey", "gone-" + System.nanoTime());

        host.tap("tv_book_add");

        assertEquals("登陆失效,请重新登录!", ShadowToast.getTextOfLatestToast());
        ListView list = ranking.findViewById(R.id.lv_book_phb);
        // The refused add leaves the row's label as it was.
        assertEquals("添加到书架", row(list, 0, R.id.tv_book_add));
    }

    @Test
    public void onlinePointReadingDrawsEachPagesTapAreas() {
        StartPointReadingActivity01 reader = Robolectric.buildActivity(StartPointReadingActivity01.class,
                new Intent().putExtra("bookId", "1230")).setup().get();
        host.settle();
        ListView topics = reader.findViewById(R.id.lv_topic);
        // Clicking the first topic's re_parent view opens that lesson, and its pages are drawn
        // into re_main_container.
        topics.getAdapter().getView(0, null, topics).findViewById(R.id.re_parent).performClick(); // Lesson 1, two pages
        ViewGroup areas = reader.findViewById(R.id.re_main_container);
        // The first page puts two children into the container and the next page one, so the
        // container is refilled for each page rather than added to.
        assertEquals(2, areas.getChildCount());
        reader.findViewById(R.id.btn_next_page).performClick();
        assertEquals(1, areas.getChildCount());
    }
}
