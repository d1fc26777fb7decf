/*
 * Drives the picture-book screens under Robolectric. It covers the main tab's free and featured
 * grids, the details page with its download, reading and membership prompts, the rank, album,
 * search and shelf lists, and buying a single book. Tests either build an activity directly or go
 * through openTab, then act on it through the Host helper, which finds views by id or by visible
 * text. StubServer.shared() is called before every test. The reading and featured-paging tests
 * undo what they add to disk or to the server's "hb" list, so later tests see the same books.
 */
package com.melsano.tbxapp.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.GridView;
import android.widget.ListView;


import com.melsano.tbxapp.App;
import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.book_hb.HbClassifyOnlyActivity;
import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.HbRankActivity;
import com.melsano.tbxapp.activity.book_hb.HbSearchActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.widget.dialog.DialogHb;
import com.melsano.tbxapp.manager.FileUtils;
import com.quanozo.saassdk.EllaReaderActivity;
import com.quanozo.saassdk.EllaReaderApi;
import java.io.File;

import com.melsano.tbxapp.activity.book_hb.HbManagerActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Picture books against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PictureBookJobsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Before
    public void server() {
        // The returned instance is not kept; tests that need the store fetch it again through
        // StubServer.shared().
        StubServer.shared();
    }

    /**
     * Starts from MainActivity and switches to the picture-book tab through its tvBtnHb button.
     * The caller gets the free grid, gridViewHb.
     */
    private GridView openTab() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("tvBtnHb");
        host.settle();
        return (GridView) host.find("gridViewHb");
    }

    @Test
    public void pictureBookTabShowsTodaysFreeAndFeaturedBooks() {
        GridView free = openTab();
        host.find("今日免费");
        host.find("精品绘本");
        // The server data yields exactly one free book and four featured books.
        assertEquals(1, free.getAdapter().getCount());
        assertEquals("小刺猬的苹果", ((DalteNixItemBean) free.getAdapter().getItem(0)).getBookName());
        GridView featured = (GridView) host.find("gridSc");
        assertEquals(4, featured.getAdapter().getCount());
    }

    @Test
    public void freeBookOpensItsDetailsAndAFailedDownloadOffersARetry() {
        GridView free = openTab();
        // getView builds a real cell for position 0, so the item-click listener receives a view,
        // as it would from a tap on the first book.
        free.performItemClick(free.getAdapter().getView(0, null, free), 0, 0);
        host.settle();
        assertTrue(host.top() instanceof HbDetailsActivity);
        host.find("小刺猬的苹果");
        // a book whose package the server does not have: the download ends as failed (state 8)
        ((HbDetailsActivity) host.top()).book.setBookCode("HB0000");
        host.tap("立即下载");
        host.settle();
        // The failure shows twice: as a toast, and as on-screen text next to a retry button.
        assertEquals("书籍下载失败", ShadowToast.getTextOfLatestToast());
        host.find("书籍下载失败");
        host.find("重试");
    }

    @Test
    public void aFreeBookIsDownloadedAndReadFromItsFirstPage() {
        // Id 804 is the free book whose code, HB0804, is the folder deleted at the end of this
        // test.
        HbDetailsActivity details = Robolectric.buildActivity(HbDetailsActivity.class,
                new Intent().putExtra("id", "804")).setup().get();
        host.settle();
        host.tap("立即下载");
        // Settles up to 20 times and stops as soon as the action button reads 立即观看. The bound
        // keeps a download that never finishes from looping forever; the tap that follows then
        // fails to find the label.
        for (int i = 0; i < 20 && !"立即观看".contentEquals(details.binding.actionButton.getText()); i++) host.settle();
        host.tap("立即观看");
        // The same bounded wait, here until the SDK's reader activity is on top.
        for (int i = 0; i < 20 && !(host.top() instanceof EllaReaderActivity); i++) host.settle();
        // host.screen() is the assertion message, so a failure prints what was showing instead.
        assertTrue(host.screen(), host.top() instanceof EllaReaderActivity);
        // Inside the reader's first content child, child 0 is the title, child 1 the page image
        // and child 2 the counter. "1 / 8" means page one of eight.
        ViewGroup reader = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("小刺猬的苹果", ((TextView) reader.getChildAt(0)).getText().toString());
        assertNotNull(((ImageView) reader.getChildAt(1)).getDrawable());
        assertEquals("1 / 8", ((TextView) reader.getChildAt(2)).getText().toString());
        // back closes the reader and frees the SDK; the downloaded book is removed for the other tests
        host.top().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
        assertTrue(host.top() instanceof HbDetailsActivity);
        FileUtils.deleteRecursively(new File(EllaReaderApi.getInstance().getRootPath(), "HB0804"));
    }

    @Test
    public void paidBookAsksANonMemberForSvip() {
        // No one is signed in here, so paid book 801 offers 开通SVIP instead of a download.
        Robolectric.buildActivity(HbDetailsActivity.class,
                new Intent().putExtra("id", "801")).setup();
        host.settle();
        host.find("小水滴去旅行");
        host.find("开通SVIP");
    }

    @Test
    public void theFourthTapOnTheTabShowsTheMembershipPromptInstead() {
        GridView free = openTab();
        // With the count preset to 3, this click is the fourth. The count rises to 4, a DialogHb
        // opens, and MainActivity stays on top instead of details opening.
        App.getInstance().setGotoHbDetailsCount(3);
        free.performItemClick(free.getAdapter().getView(0, null, free), 0, 0);
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHb);
        assertEquals(4, App.getInstance().getGotoHbDetailsCount());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void rankListsBooksByReadsMostFirst() {
        HbRankActivity rank = Robolectric.buildActivity(HbRankActivity.class).setup().get();
        host.settle();
        ListView list = rank.binding.listView;
        // Of the four ranked books, 我会自己刷牙 is first and the free book is last, at index 3.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("我会自己刷牙", ((DalteNixItemBean) list.getAdapter().getItem(0)).getBookName());
        assertEquals("小刺猬的苹果", ((DalteNixItemBean) list.getAdapter().getItem(3)).getBookName());
    }

    @Test
    public void englishAlbumAndFreeListsAreFilteredByTheServer() {
        HbClassifyOnlyActivity english = Robolectric.buildActivity(HbClassifyOnlyActivity.class,
                new Intent().putExtra("title", "英语专辑").putExtra("id", "").putExtra("isFree", false)).setup().get();
        host.settle();
        assertEquals(1, english.listAdapter.getData().size());
        assertEquals("The Little Red Kite", english.listAdapter.getData().get(0).getBookName());

        HbClassifyOnlyActivity free = Robolectric.buildActivity(HbClassifyOnlyActivity.class,
                new Intent().putExtra("title", "今日免费").putExtra("id", "70").putExtra("isFree", true)).setup().get();
        host.settle();
        assertEquals(1, free.listAdapter.getData().size());
        assertEquals("HB0804", free.listAdapter.getData().get(0).getBookCode());
    }

    @Test
    public void searchFindsByNameAndShowsTheEmptyHintOtherwise() {
        HbSearchActivity search = Robolectric.buildActivity(HbSearchActivity.class).setup().get();
        host.settle();
        // Setting the text alone runs the search, with no submit step. One hit hides secondText; a
        // term with no hits, such as 恐龙, shows it.
        search.binding.searchInput.setText("刷牙");
        host.settle();
        assertEquals(1, search.adapter.getData().size());
        assertEquals("我会自己刷牙", search.adapter.getData().get(0).getBookName());
        assertEquals(View.GONE, search.binding.secondText.getVisibility());

        search.binding.searchInput.setText("恐龙");
        host.settle();
        assertEquals(0, search.adapter.getData().size());
        assertEquals(View.VISIBLE, search.binding.secondText.getVisibility());
    }

    @Test
    public void managerShelfListsThePictureBooksOnTheUsersShelf() {
        Map<String, Object> user = Host.signIn("138");
        // Book 801 is put on this user's shelf before the manager page loads, so its name must
        // appear once the tvHbBookshelf tab is tapped.
        Host.shelve(user, "3", "801");
        Robolectric.buildActivity(HbManagerActivity.class).setup();
        host.settle();
        host.tap("tvHbBookshelf");
        host.settle();
        assertTrue(host.screen(), host.screen().contains("小水滴去旅行"));
    }

    @Test
    public void aPictureBookBoughtAloneIsOrderedAndOncePaidOpensForDownload() {
        Map<String, Object> user = Host.signIn("136");
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo(); // WeChat installed
        // Registers a package record for com.tencent.mm with Robolectric's package manager, so
        // checks for that package find it.
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Robolectric.buildActivity(HbDetailsActivity.class, new Intent().putExtra("id", "801")).setup();
        host.settle();
        host.tap("开通SVIP");
        ((MembersActivity) host.top()).binding.firstPanel.labelSeven.performClick(); // buy this book alone
        host.settle();
        assertTrue(host.top() instanceof PurchaseActivity);
        // Picks WeChat pay, confirms the purchase, then dismisses the follow-up with 暂不使用.
        host.tap("tvPayWx");
        host.tap("reBuy");
        host.tap("暂不使用");
        // The order is read straight from the server store. A single book gives type "4" and total
        // "3.00" for this user.
        Map<String, Object> order = StubServer.shared().store().orders.get(0);
        assertEquals(user.get("id"), order.get("user_id"));
        assertEquals("4", order.get("type"));
        assertEquals("3.00", order.get("total"));

        order.put("order_status", "2"); // paid (payment answers unpaid here, so the test pays)
        // A freshly built details page reads the now-paid order and offers the download instead of
        // SVIP.
        Robolectric.buildActivity(HbDetailsActivity.class, new Intent().putExtra("id", "801")).setup();
        host.settle();
        host.find("立即下载");
    }

    @Test
    public void featuredMoreListShowsItsTitleAndABookRowOpensItsDetails() {
        openTab();
        // tvScMore opens the featured list titled 精品绘本; tapping a row by its book name then opens
        // that book's details.
        host.tap("tvScMore");
        assertEquals("精品绘本", ((TextView) host.find("tvTitle")).getText().toString());
        host.tap("我会自己刷牙");
        assertTrue(host.top() instanceof HbDetailsActivity);
        host.find("我会自己刷牙");
    }

    @Test
    public void aFeaturedLoadMoreThatFailsEndsItsFooterAndTheSamePageComesNext() {
        // 13 featured books: the phone grid's pages of 9 leave 4 for page 2
        java.util.List<Map<String, Object>> hb = StubServer.shared().store().list("hb");
        java.util.List<Map<String, Object>> added = new java.util.ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Each copy clones the second stored book and gives it a new id, 890 to 898, and a new
            // name. The original 4 plus these 9 make 13.
            Map<String, Object> copy = new java.util.LinkedHashMap<>(hb.get(1));
            copy.put("id", "89" + i);
            copy.put("bookName", "加页绘本" + i);
            added.add(copy);
        }
        hb.addAll(added);
        // The default selector is saved here, so it can be restored both after the failed page and
        // in the finally block.
        java.net.ProxySelector network = java.net.ProxySelector.getDefault();
        try {
            openTab();
            GridView featured = (GridView) host.find("gridSc");
            assertEquals(9, featured.getAdapter().getCount());
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh =
                    (com.scwang.smart.refresh.layout.SmartRefreshLayout) host.find("refreshLayout");
            // the network is down while the next page is asked for
            java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
                @Override
                public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                    // Every request is sent through an HTTP proxy at loopback port 1.
                    return java.util.Collections.singletonList(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                            new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 1)));
                }

                @Override
                public void connectFailed(java.net.URI uri, java.net.SocketAddress sa, java.io.IOException e) {
                }
            });
            refresh.autoLoadMore();
            host.settle();
            // The failed load must still end the loading state; otherwise the footer would stay
            // busy.
            assertFalse(refresh.isLoading());
            java.net.ProxySelector.setDefault(network);
            // After the network is restored, the retry must fetch page 2 again rather than skip
            // it: 9 + 4 = 13 items.
            refresh.autoLoadMore();
            host.settle();
            assertEquals(13, featured.getAdapter().getCount());
        } finally {
            // Runs even when an assertion fails, so the network and the shared "hb" list are back
            // as before for other tests.
            java.net.ProxySelector.setDefault(network);
            hb.removeAll(added);
        }
    }
}
