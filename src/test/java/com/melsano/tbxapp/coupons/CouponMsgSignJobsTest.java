/*
 * Tests the coupon list, the message list, daily sign-in and the sign-in cash-back flow under
 * Robolectric, with user "139" signed in before each test. Screens are driven through Host taps,
 * typing and back presses. Several tests seed or read the StubServer store directly (lists,
 * orders, sign days, read messages) to set up a state and then check what the app sent. The
 * mine-tab tests start MainActivity by class name and tap its mine tab first. The paging test
 * removes the entries it added in a finally block.
 */
package com.melsano.tbxapp.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.manager_sign_return_cash.OpenSignReturnCashActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignInActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SubmitCollectionInfoActivity;
import com.melsano.tbxapp.activity.user_coupon.CouponListActivity;
import com.melsano.tbxapp.activity.user_coupon.MsgListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** Coupons, messages and sign-in cash back against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponMsgSignJobsTest {

    /**
     * The signed-in user's record as returned by Host.signIn; tests read its id and the sign_info
     * that the payee form submission leaves on it.
     */
    private Map<String, Object> user;
    private final Host host = new Host();

    @Before
    public void signedIn() {
        // Runs before every test, so each test starts signed in as "139".
        user = Host.signIn("139");
    }

    @Test
    public void couponListShowsTheUsersCoupons() {
        Robolectric.buildActivity(CouponListActivity.class).setup();
        host.settle();
        assertNotNull(host.find("新人立减券"));
        assertNotNull(host.find("会员九折券"));
    }

    /** Adds copies of the first entry of a stand-in list until it holds 25; returns the copies. */
    private static List<Map<String, Object>> fillTo25(String name) {
        // The list returned by list(name) is changed in place, and the screens page through it.
        // The list must not be empty when it holds fewer than 25 entries, because get(0) is read;
        // at 25 or more nothing is added. Ids run from 900 + the current size, so a list of 2 gets
        // 23 copies with ids 902 to 924.
        List<Map<String, Object>> all = StubServer.shared().store().list(name);
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = all.size(); i < 25; i++) {
            // A copy of the first entry with only the id replaced, so each copy differs from the
            // original by its id.
            Map<String, Object> copy = new LinkedHashMap<>(all.get(0));
            copy.put("id", String.valueOf(900 + i));
            added.add(copy);
        }
        // The copies are also returned, so the caller can later remove exactly these objects and
        // leave the original entries in place.
        all.addAll(added);
        return added;
    }

    @Test
    public void couponsAndMessagesPastTheFirstPageLoadWhenTheListIsPulledUp() {
        List<Map<String, Object>> coupons = fillTo25("coupons");
        List<Map<String, Object>> messages = fillTo25("messages");
        try {
            CouponListActivity couponScreen = Robolectric.buildActivity(CouponListActivity.class).setup().get();
            MsgListActivity messageScreen = Robolectric.buildActivity(MsgListActivity.class).setup().get();
            host.settle();
            // With 25 entries, only 20 rows arrive at first; the remaining 5 are expected only
            // after loading more.
            assertEquals(20, couponScreen.adapter.getItemCount());
            assertEquals(20, messageScreen.adapter.getItemCount());
            // autoLoadMore starts the same load-more that pulling the list up does, on both
            // screens before a single settle.
            couponScreen.binding.refreshLayout.autoLoadMore();
            messageScreen.binding.refreshLayout.autoLoadMore();
            host.settle();
            assertEquals(25, couponScreen.adapter.getItemCount());
            assertEquals(25, messageScreen.adapter.getItemCount());
        } finally {
            // removeAll matches maps by equals; the copies carry ids that differ from the original
            // entry, so only the added entries are dropped.
            StubServer.shared().store().list("coupons").removeAll(coupons);
            StubServer.shared().store().list("messages").removeAll(messages);
        }
    }

    @Test
    public void readingAMessageMarksItReadOnTheServer() {
        MsgListActivity screen = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        host.settle();
        // Row 0 starts with status "1"; after the same row is opened, it is expected to read "2".
        assertEquals("1", screen.adapter.getItem(0).getStatus());
        host.tap("欢迎加入");
        host.settle();
        // the detail dialog shows the message and the row is now read, here and on the server
        assertNotNull(host.find("欢迎使用学习伙伴，记得每天签到哦。"));
        assertEquals("2", screen.adapter.getItem(0).getStatus());
        // readMessages is keyed by the user's id as a string and holds the ids of read messages;
        // "401" is expected there once the first message has been opened.
        assertTrue(StubServer.shared().store().readMessages.get(String.valueOf(user.get("id"))).contains("401"));
    }

    @Test
    public void signingInTwiceADayIsRefused() {
        Robolectric.buildActivity(SignInActivity.class).setup();
        host.settle();
        // Both taps are on the same button on the same day; the first shows the success text and
        // the second gets the refusal toast.
        host.tap("tv_singIn");
        host.settle();
        assertNotNull(host.find("今日签到成功"));
        host.tap("tv_singIn");
        host.settle();
        assertEquals("今日已签到，请明天再来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutUserIsToldToLogInAgain() {
        // An empty userkey makes the list request fail with the offline message instead of
        // returning coupons.
        UserPrefs.putStringPref("userkey", "");
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        host.settle();
        assertNotNull(host.find("您的账号已下线!"));
        assertFalse(host.screen().contains("新人立减券"));
        // the empty view belongs to an answered list, not to a refusal
        assertNotEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
    }

    /**
     * Loaded with Class.forName rather than referenced directly, and cast to Activity at build
     * time.
     */
    private static final String MAIN = "com.melsano.tbxapp.activity.MainActivity";

    /**
     * Builds and sets up the main screen, settles, then taps the mine tab; the controller is
     * returned, but the callers here do not use it.
     */
    private ActivityController<? extends Activity> mineTab() throws Exception {
        ActivityController<? extends Activity> main = Robolectric.buildActivity(Class.forName(MAIN).asSubclass(Activity.class)).setup();
        host.settle();
        host.tap("tvBtnMine");
        return main;
    }

    /**
     * Reads the unread-count badge on the mine tab; the view found under that id must be a
     * TextView, or the cast fails.
     */
    private String unreadBadge() {
        return ((TextView) host.find("tvWdMsgCount")).getText().toString();
    }

    @Test
    public void readingAMessageLowersTheUnreadCountOnTheMineTab() throws Exception {
        mineTab();
        // The user starts with 3 unread messages; opening one of them is expected to leave 2.
        assertEquals("3", unreadBadge());
        host.tap("tvMsg");
        Activity list = host.top();
        assertTrue(list instanceof MsgListActivity);
        host.tap("欢迎加入");
        // back from the message and its list: on the main screen the tab asks the server again
        host.back();
        host.back();
        assertEquals("2", unreadBadge());
    }

    @Test
    public void signInEntryOffersTheZeroYuanCashBackProducts() throws Exception {
        mineTab();
        host.tap("reSing");
        OpenSignReturnCashActivity offer = (OpenSignReturnCashActivity) host.top();
        // Two cash-back products are listed, and the one with id "31" is selected on entry and
        // drives the notice text that is checked.
        assertEquals(2, offer.productAdapter.getCount());
        assertEquals("31", offer.selectedProduct.getId());
        assertEquals("连续签到30天，返还25.00元会员费", offer.binding.tvNotice.getText().toString());
    }

    @Test
    public void cashBackOrderNeedsTheChosenPaymentApp() {
        // Robolectric has no payment apps installed, so ordering stops at the install check. The
        // first toast is for the app selected by default; the second is for the app chosen by
        // tapping tv_wx.
        Robolectric.buildActivity(OpenSignReturnCashActivity.class).setup();
        host.settle();
        host.tap("tv_open_member");
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
        host.tap("tv_wx");
        host.tap("tv_open_member");
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterAFullStreakThePayeeInfoIsSentToTheServer() throws Exception {
        // a paid cash-back order and 30 signed days: the sign-in entry leads to the payee form
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user_id", user.get("id"));
        order.put("type", "7"); // the type the cash-back page orders
        // Type "7" with order_status "2" is the order the sign-in entry looks for before leading
        // to the payee form.
        order.put("order_status", "2");
        StubServer.shared().store().orders.add(order);
        // Thirty consecutive dates ending today, formatted yyyy-MM-dd in the default locale. For
        // example, a run on the 15th yields the 15th and the 29 days before it. The TreeSet keeps
        // them sorted and without duplicates.
        Set<String> days = new TreeSet<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 30; i++) {
            days.add(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        // signDays is keyed by the user's id as a string, like readMessages.
        StubServer.shared().store().signDays.put(String.valueOf(user.get("id")), days);
        mineTab();
        host.tap("reSing");
        // With a full streak and a paid order, the sign-in entry opens the payee form instead of
        // the cash-back offer that an ordinary user sees.
        assertTrue(host.top() instanceof SubmitCollectionInfoActivity);
        host.type("edtZh", "6222 0000 1111");
        host.type("edtName", "王小明");
        host.type("edtMobile", "13900001111");
        host.tap("tvSubmit");
        // The submitted form is read back from the same user map under sign_info. The test sets no
        // type, yet type "1" is expected.
        Map<?, ?> info = (Map<?, ?>) user.get("sign_info");
        assertEquals("6222 0000 1111", info.get("card_no"));
        assertEquals("1", info.get("type"));
        assertEquals("王小明", info.get("contact"));
        // the service contact dialog follows
        assertNotNull(host.find("btn_submit"));
    }

    @Test
    public void payeeFormRefusesEmptyFieldsInOrder() {
        Robolectric.buildActivity(SubmitCollectionInfoActivity.class).setup();
        host.settle();
        // Fields are checked in order: account, then name, then phone. Each toast names the first
        // one that is empty, and a name made only of spaces counts as empty.
        host.tap("tvSubmit");
        assertEquals("请输入收款账户", ShadowToast.getTextOfLatestToast());
        host.type("edtZh", "6222");
        host.tap("tvSubmit");
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        host.type("edtName", "  ");
        host.tap("tvSubmit");
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        host.type("edtName", "王小明");
        host.tap("tvSubmit");
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reaches the server, so sign_info stays unset.
        assertEquals(null, user.get("sign_info"));
    }

    @Test
    public void signAnswerTwoShowsTheSignInGuide() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        host.settle();
        // the stand-in answers "3" (signed) for a sign-in; "2" is the answer that asks for the guide
        com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingClickBean answer = new com.google.gson.Gson().fromJson(
                "{\"result\":\"2\",\"lose_day\":\"0\"}", com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingClickBean.class);
        // onRequestSuccess is called directly with the parsed answer, so no request is made. The
        // screen is passed for both of the first two arguments, with an empty string and an Object
        // type token.
        new com.melsano.tbxapp.activity.manager_sign_return_cash.SignClickCallback(screen, screen, "",
                new com.google.gson.reflect.TypeToken<Object>() { }).onRequestSuccess(answer);
        host.settle();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // If the check fails, the message shows the latest dialog.
        assertTrue(String.valueOf(shown), shown instanceof app.signin.dialog.SignInGuideDialog && shown.isShowing());
    }
}
