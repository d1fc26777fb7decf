/*
 * Exercises the answer-book screens against StubServer: the book list and its detail pager, the
 * grade filter before data arrives, search by name, and opening a page in the image browser. Tests
 * set or read activity fields such as adapter, gradeAttr, keyword and page directly. host.settle
 * runs after each step that starts work and before its results are read.
 */
package com.melsano.tbxapp.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.book_answer.AnswerDetailsActivity;
import com.melsano.tbxapp.activity.book_answer.AnswerListActivity;
import com.melsano.tbxapp.activity.book_answer.AnswerSearchActivity;
import com.melsano.tbxapp.bean.BookItemModel;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.melsano.tbxapp.activity.book_answer.ImageAnswerFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Answer books against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnswerBookJobsTest {

    private final Host host = new Host();

    @Before
    public void server() {
        StubServer.shared();
    }

    @Test
    public void answerListShowsTheBooksAndOpensOnesAnswers() {
        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        host.settle();
        assertTrue(list.adapter.getCount() > 0);
        // The first listed book's id is what the details screen is opened with.
        String id = ((BookItemModel) list.adapter.getItem(0)).getId();

        AnswerDetailsActivity.newInstance(list, id);
        host.settle();
        AnswerDetailsActivity details = (AnswerDetailsActivity) host.top();
        // There is one page per answer image: pageCount equals the image list's size, and the
        // title counts from 1 in the form 1/N.
        assertEquals(details.stringList.size(), details.pageCount);
        assertTrue(details.binding.titleText.getText().toString().startsWith("1/"));
    }

    @Test
    public void filtersWaitForTheFirstLoad() {
        // Only create() runs, so the list never loads. gradeAttr is also set to null, so the grade
        // filter has nothing to show and a toast appears instead.
        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class).create().get();
        list.gradeAttr = null;
        list.onClick(list.findViewById(com.melsano.tbxapp.R.id.gradeLayout));
        assertEquals("未能成功加载到年级分类数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsAnswerBooksByName() {
        AnswerSearchActivity search = Robolectric.buildActivity(AnswerSearchActivity.class,
                new Intent()).setup().get();
        host.settle();
        // keyword and page are set by hand and requestSearch is called directly, in place of
        // typing into the search box. Page 1 is the first page of results.
        search.keyword = "三年级";
        search.page = 1;
        search.requestSearch();
        host.settle();
        // Exactly one book of StubServer's data has 三年级 in its name.
        assertEquals(1, search.adapter.getCount());
        assertEquals("晨星英语 三年级上册", ((BookItemModel) search.adapter.getItem(0)).getName());
    }

    @Test
    public void tappingAnAnswerPageOpensTheImageBrowserOnAllPages() {
        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        host.settle();
        AnswerDetailsActivity.newInstance(list, ((BookItemModel) list.adapter.getItem(0)).getId());
        host.settle();
        AnswerDetailsActivity details = (AnswerDetailsActivity) host.top();
        // lastClickTime is a static field shared by every test in the JVM; it is reset so that an
        // earlier click cannot affect this one.
        ImageAnswerFragment.lastClickTime = 0;
        ((ImageAnswerFragment) details.fragments.get(0)).binding.imageView.performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof MNImageBrowserActivity);
        // The browser gets the whole list of answer pages, not only the page that was tapped.
        assertEquals(details.stringList, ((MNImageBrowserActivity) host.top()).imageUrlList);
    }
}
