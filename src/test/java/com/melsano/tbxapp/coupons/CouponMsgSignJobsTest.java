package com.melsano.tbxapp.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignInActivity;
import com.melsano.tbxapp.activity.user_coupon.CouponListActivity;
import com.melsano.tbxapp.activity.user_coupon.MsgListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** Issue 9: coupons, messages and sign-in cash back against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponMsgSignJobsTest {

    private Map<String, Object> user;
    private final Host host = new Host();

    @Before
    public void signedIn() {
        StubServer server = StubServer.shared();
        user = server.store().newUser("139" + (System.nanoTime() % 100000000L + 100000000L), "secret1");
        UserPrefs.putStringPref("userkey", server.store().login(user));
    }

    @Test
    public void couponListShowsTheUsersCoupons() {
        Robolectric.buildActivity(CouponListActivity.class).setup();
        host.settle();
        assertNotNull(host.find("新人立减券"));
        assertNotNull(host.find("会员九折券"));
    }

    @Test
    public void readingAMessageMarksItReadOnTheServer() {
        MsgListActivity screen = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        host.settle();
        assertEquals("1", screen.adapter.getItem(0).getStatus());
        host.tap("欢迎加入");
        host.settle();
        // the detail dialog shows the message and the row is now read, here and on the server
        assertNotNull(host.find("欢迎使用学习伙伴，记得每天签到哦。"));
        assertEquals("2", screen.adapter.getItem(0).getStatus());
        assertTrue(StubServer.shared().store().readMessages.get(String.valueOf(user.get("id"))).contains("401"));
    }

    @Test
    public void signingInTwiceADayIsRefused() {
        Robolectric.buildActivity(SignInActivity.class).setup();
        host.settle();
        host.tap("tv_singIn");
        host.settle();
        assertNotNull(host.find("今日签到成功"));
        host.tap("tv_singIn");
        host.settle();
        assertEquals("今日已签到，请明天再来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutUserGetsTheServersMessage() {
        UserPrefs.putStringPref("userkey", "");
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        host.settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(host.screen().contains("新人立减券"));
        // the empty view belongs to an answered list, not to a refusal
        assertNotEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
    }
}
