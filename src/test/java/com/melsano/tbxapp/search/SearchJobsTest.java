/*
 * Exercises search with the shared StubServer. Typing into SearchMainActivity's input shows
 * keyword suggestions. SearchResultActivity reads the searchTxt extra and builds one tab per
 * result type, named in titleBeans, with a matching fragment at the same index in fragments.
 * titles() turns titleBeans into plain names, so tests can compare the tab list or find a tab's
 * index and fetch its fragment. Each activity is built directly and settled before its fields are
 * read.
 */
package com.melsano.tbxapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.user_search.SearchMainActivity;
import com.melsano.tbxapp.activity.user_search.SearchResultActivity;
import com.melsano.tbxapp.activity.user_search.bean.SearchTitleBean;

import com.melsano.tbxapp.activity.content_article.CompositionDetailsActivity;
import com.melsano.tbxapp.activity.user_search.fragment.SearchDataFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Search against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private final Host host = new Host();

    @Before
    public void server() {
        // Called before every test only for its effect; the returned server is not kept.
        StubServer.shared();
    }

    @Test
    public void typingSuggestsKeywordsAndResultsComeByType() {
        SearchMainActivity main = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        host.settle();
        // Setting the text is enough, with no submit: for 年级 the suggestion list becomes visible
        // and includes 三年级.
        main.binding.searchInput.setText("年级");
        assertEquals(View.VISIBLE, main.binding.listView.getVisibility());
        assertTrue(main.historyAdapter.items.contains("三年级"));

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("searchTxt", "秋天")).setup().get();
        host.settle();
        // For 秋天 there is exactly one tab, 作文. Any other result type found for it would fail this
        // equality.
        assertEquals(List.of("作文"), titles(result));
    }

    @Test
    public void anEmptyKeywordShowsNoResultTabs() {
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("searchTxt", "")).setup().get();
        host.settle();
        // An empty searchTxt yields no tabs at all, not an empty one.
        assertTrue(titles(result).isEmpty());
    }

    private static List<String> titles(SearchResultActivity result) {
        List<String> out = new ArrayList<>();
        // Names are copied in titleBeans order, so the list matches the tab order and indexes into
        // fragments.
        for (SearchTitleBean t : result.titleBeans) {
            out.add(t.getTitle());
        }
        return out;
    }

    @Test
    public void aCompositionResultOpensTheComposition() {
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("searchTxt", "妈妈")).setup().get();
        host.settle();
        // The first fragment is the composition tab for 妈妈. Its first row opens
        // CompositionDetailsActivity, which must show 我的妈妈.
        android.widget.ListView list = ((SearchDataFragment) result.fragments.get(0)).binding.listView;
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof CompositionDetailsActivity);
        host.find("我的妈妈");
    }

    @Test
    public void theAnswersTabListsTheTextbooksFound() {
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("searchTxt", "晨星英语")).setup().get();
        host.settle();
        // indexOf gives -1 when there is no 答案 tab. The assertion message prints all tab names in
        // that case.
        int answers = titles(result).indexOf("答案");
        assertTrue(titles(result).toString(), answers >= 0);
        // the click-read textbooks, whose answer books these are: 三年级上册, 四年级上册 and 五年级上册
        assertEquals(3, ((SearchDataFragment) result.fragments.get(answers)).binding.listView.getAdapter().getCount());
    }
}
