/*
 * Drives the composition screens under Robolectric against the shared StubServer: the list
 * screen's first category and its rows, switching to another second-level category, the search
 * box, and collecting a composition and then finding it on the collection screen. Each test builds
 * its screen and calls host.settle() before reading any adapter. Rows are triggered through the
 * adapters' own listeners rather than through their views.
 */
package com.melsano.tbxapp.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.content_article.CompositionDetailsActivity;
import com.melsano.tbxapp.activity.content_article.CompositionListActivity;
import com.melsano.tbxapp.activity.content_article.CompositionSearchActivity;

import com.melsano.tbxapp.activity.content_article.CompositionCollectActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The composition library against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompositionJobsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Before
    public void server() {
        // Gets the shared StubServer before any screen is built; the returned instance is not
        // kept.
        StubServer.shared();
    }

    @Test
    public void listShowsTheFirstCategorysCompositionsAndOpensOne() {
        CompositionListActivity list = Robolectric.buildActivity(CompositionListActivity.class).setup().get();
        host.settle();
        // The list opens on the first category; that category has two compositions, and row 0 is
        // the one titled "我的妈妈".
        assertEquals("写人记事", list.childName);
        assertEquals(2, list.listAdapter.getData().size());
        list.listAdapter.listener.onItemClick(0);
        host.settle();
        assertTrue(host.top() instanceof CompositionDetailsActivity);
        host.find("我的妈妈");
    }

    @Test
    public void anotherSecondLevelCategoryReloadsFromPageOne() {
        CompositionListActivity list = Robolectric.buildActivity(CompositionListActivity.class).setup().get();
        host.settle();
        // Page is forced to 3 so the assertion below shows that picking another child category
        // resets paging to 1.
        list.page = 3;
        // Child row 1 is the category whose id the following assertion expects to be "92".
        list.childAdapter.listener.onItemClick(1);
        host.settle();
        assertEquals(1, list.page);
        assertEquals("92", list.categoryId);
        assertEquals(1, list.listAdapter.getData().size());
        assertEquals("My Weekend", list.listAdapter.getData().get(0).getTitle());
    }

    @Test
    public void searchMatchesTitleOrText() {
        CompositionSearchActivity search = Robolectric.buildActivity(CompositionSearchActivity.class).setup().get();
        host.settle();
        // No submit step follows the text change; the list is read right after settling, so the
        // search must run off the typed text.
        search.binding.searchInput.setText("秋天");
        host.settle();
        assertEquals(1, search.listAdapter.getData().size());
        assertEquals("秋天的校园", search.listAdapter.getData().get(0).getTitle());
    }

    @Test
    public void aCollectedCompositionIsListedInTheCollection() {
        // Signs in before the list is built so that the collect tap below is made for that user;
        // the returned user map is not needed here.
        Host.signIn("137");
        CompositionListActivity list = Robolectric.buildActivity(CompositionListActivity.class).setup().get();
        host.settle();
        list.listAdapter.listener.onItemClick(0);
        host.settle();
        host.tap("imgCollect");
        host.settle();
        // Finishing the details screen goes back to the list screen, where tvCompositionCollect is
        // then tapped.
        host.top().finish();
        host.settle();
        host.tap("tvCompositionCollect");
        host.settle();
        // If the top screen is not the collection screen, the failure message names the screen
        // that is.
        assertTrue(String.valueOf(host.top()), host.top() instanceof CompositionCollectActivity);
        CompositionCollectActivity collect = (CompositionCollectActivity) host.top();
        assertEquals(1, collect.adapter.getData().size());
        assertEquals("我的妈妈", collect.adapter.getData().get(0).getTitle());
    }
}
