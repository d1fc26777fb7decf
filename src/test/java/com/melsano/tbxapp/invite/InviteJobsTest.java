/*
 * Covers the invite page's records and gift-day claims, binding a friend's invite code, the
 * supervise web page and its success page, and the training camp tabs. Each test creates fresh
 * users in the StubServer store and signs in by storing the login key under the "userkey"
 * preference. It then opens a page directly or through the main activity's mine tab. Server-side
 * effects are checked on the same user maps the test created, such as inviter, gift_got and
 * gift_can.
 */
package com.melsano.tbxapp.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.manager_invite.MainInviteActivity;
import com.melsano.tbxapp.activity.manager_supervise.SuperviseActivity1;
import com.melsano.tbxapp.activity.manager_supervise.SuperviseSuccessActivity;
import com.melsano.tbxapp.activity.user_xun_lian_yin.TrainingCampDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** Invites, supervise and the training camp against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    /**
     * Loaded by name in mineTab, where asSubclass checks that the class is an Activity.
     */
    private static final String MAIN = "com.melsano.tbxapp.activity.MainActivity";

    private final Host host = new Host();
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.shared();
        // Set before any activity is built in each test.
        UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, true);
    }

    private Map<String, Object> user() {
        // Phones are "137" plus eight zero-padded digits of nanoTime. For example, nanoTime
        // 123456789012 gives 13756789012, so users made in the shared store rarely collide.
        return server.store().newUser("137" + String.format("%08d", System.nanoTime() % 100000000L), "secret1");
    }

    private void signIn(Map<String, Object> u) {
        UserPrefs.putStringPref("userkey", server.store().login(u));
    }

    private void mineTab() throws Exception {
        Robolectric.buildActivity(Class.forName(MAIN).asSubclass(Activity.class)).setup();
        host.settle();
        host.tap("tvBtnMine");
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first clip item; if nothing was copied, getPrimaryClip() returns
        // null and the test ends with an exception.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---------------------------------------------------------------- my invites

    @Test
    public void myInvitePageShowsRecordsCopiesMyCodeAndClaimsGiftDays() throws Exception {
        Map<String, Object> me = user();
        Map<String, Object> friend = user();
        // Pointing the friend's inviter at my code makes one invite record. gift_can of 7 makes
        // tier 1 claimable, and the claim moves it into gift_got.
        friend.put("inviter", me.get("invite_code"));
        friend.put("invited_at", "2024-03-01 09:00:00");
        me.put("gift_can", "7");
        signIn(me);
        mineTab();
        host.tap("reInvite");
        MainInviteActivity page = (MainInviteActivity) host.top();
        assertEquals("已邀请好友1人", page.binding.inviteCountText.getText().toString());
        assertEquals("1人已获得", page.binding.giftTotalText.getText().toString());
        assertEquals(1, page.recordAdapter.getCount());
        assertEquals(View.VISIBLE, page.binding.tier1Button.getVisibility());

        host.tap("复制邀请码");
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(me.get("invite_code"), clipboard());

        host.tap("tier1_button");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("7", me.get("gift_got"));
        assertEquals("0", me.get("gift_can"));
    }

    @Test
    public void nothingToClaimIsSaidWithoutAskingForDays() {
        Map<String, Object> me = user();
        Map<String, Object> friend = user();
        friend.put("inviter", me.get("invite_code"));
        signIn(me);
        MainInviteActivity page = Robolectric.buildActivity(MainInviteActivity.class).setup().get();
        host.settle();
        // No gift_can is set, so the claim is refused on the page. gift_got staying null shows the
        // server was never asked.
        page.binding.tier1Button.performClick();
        host.settle();
        assertEquals("暂无可领取天数", ShadowToast.getTextOfLatestToast());
        assertEquals(null, me.get("gift_got"));
    }

    // ---------------------------------------------------------------- entering someone else's code

    @Test
    public void enteringAFriendsCodeBindsItAndShowsMyOwnCode() throws Exception {
        Map<String, Object> friend = user();
        Map<String, Object> me = user();
        signIn(me);
        mineTab();
        host.tap("tvInputInviteCode");
        // The code is padded with spaces and still binds, so the entry is trimmed before it is
        // sent.
        host.type("edtCode", " " + friend.get("invite_code") + " ");
        host.tap("tvConfirm");
        assertEquals(friend.get("invite_code"), me.get("inviter"));
        // the dialog that follows offers my own code to share, and the entry is gone
        assertEquals(me.get("invite_code"), ((TextView) host.find("tvCode")).getText().toString());
        // Looks for the id marker as host.screen() renders it, so the input-code entry must no
        // longer be shown.
        assertTrue(!host.screen().contains("#tvInputInviteCode"));
    }

    @Test
    public void anEmptyOrOwnInviteCodeIsRefused() throws Exception {
        Map<String, Object> me = user();
        signIn(me);
        mineTab();
        host.tap("tvInputInviteCode");
        // An empty entry is refused, and the dialog stays open because edtCode is still found.
        host.tap("tvConfirm");
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertNotNull(host.find("edtCode"));

        // Binding my own code is refused: inviter stays "" and the entry remains.
        host.type("edtCode", String.valueOf(me.get("invite_code")));
        host.tap("tvConfirm");
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", me.get("inviter"));
        assertNotNull(host.find("tvInputInviteCode"));
    }

    // ---------------------------------------------------------------- supervise

    @Test
    public void supervisePageComesFromTheServerSettingWithTheProductsPrice() {
        signIn(user());
        SuperviseActivity1 page = Robolectric.buildActivity(SuperviseActivity1.class).setup().get();
        host.settle();
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        // Expected URL: the tbx.server property with trailing slashes removed, plus the page path
        // with the service code and the price 398 from the server.
        assertEquals(System.getProperty("tbx.server").replaceAll("/+$", "")
                + "/webview/tingxie/#/pages/afterClassTime/index?wechat=HELP-0001&price=398", url);
        assertEquals("￥398", page.binding.payPanel.priceText.getText().toString());
        // the page's "copy" button calls the bridge registered as callNative
        ((SuperviseActivity1.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("callNative")).copyWxCode();
        assertEquals("HELP-0001", clipboard());
    }

    @Test
    public void superviseOrderNeedsTheAgreement() {
        signIn(user());
        Robolectric.buildActivity(SuperviseActivity1.class).setup();
        host.settle();
        // Tapping pay without accepting the agreement only shows a toast.
        host.tap("tvPay");
        assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void superviseSuccessPageCopiesTheServiceCode() {
        Robolectric.buildActivity(SuperviseSuccessActivity.class).setup();
        host.settle();
        host.tap("tvIkNow");
        assertEquals("HELP-0001", clipboard());
    }

    // ---------------------------------------------------------------- training camp

    @Test
    public void trainingCampTabsSwitchToTheCourseList() {
        Robolectric.buildActivity(TrainingCampDetailsActivity.class).setup();
        host.settle();
        // The second tab moves the pager to index 1, marks itself selected, and its list holds 9
        // courses.
        host.tap("tvTab2");
        assertEquals(1, ((ViewPager) host.find("viewPager")).getCurrentItem());
        assertTrue(host.find("tvTab2").isSelected());
        assertEquals(9, ((ListView) host.find("listView")).getAdapter().getCount());
    }
}
