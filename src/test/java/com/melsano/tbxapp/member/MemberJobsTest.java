package com.melsano.tbxapp.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.manager_r_code.ActivateActivity;
import com.melsano.tbxapp.activity.manager_r_code.ActivateSuccessActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.OpenSignReturnCashActivity;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Membership, orders and redeem codes against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    /**
     * The signed-in user's record; the tests read date_end and id from it after screen actions and
     * expect the server's changes to show up there.
     */
    private Map<String, Object> user;
    private final Host host = new Host();

    @Before
    public void signedIn() {
        // Runs before every test, so each one starts signed in as this user.
        user = Host.signIn("138");
    }

    @Test
    public void activatingACodeAddsMemberDaysAndOpensTheSuccessPage() {
        Robolectric.buildActivity(ActivateActivity.class).setup();
        host.settle();
        host.type("edtCode", "TBX-DEMO-0001");
        host.tap("tvActivate");
        host.settle();
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof ActivateSuccessActivity);
        // A non-empty date_end on the user record shows that the activation was applied.
        assertFalse(String.valueOf(user.get("date_end")).isEmpty());
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        ActivateActivity screen = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        host.settle();
        // There is no settle before the check, because the empty-code toast is expected straight
        // from the tap.
        host.tap("tvActivate");
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
        host.type("edtCode", "NOT-A-CODE");
        host.tap("tvActivate");
        host.settle();
        // the screen answers every refusal with its own text, not the server's
        assertEquals("激活失败，请练习客服", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // date_end is still the empty string, so the refused code added no days.
        assertEquals("", String.valueOf(user.get("date_end")));
    }

    /** Alipay is "installed" for the app's check; the real Alipay SDK then answers, and it does not pay. */
    private static void alipayPresent() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    @Test
    public void payingWithAlipayLeavesTheOrderUnpaidAndShowsIt() throws Exception {
        alipayPresent();
        Robolectric.buildActivity(OpenSignReturnCashActivity.class).setup();
        host.settle();
        host.tap("tv_open_member");
        // Polls up to 50 times at 100 ms, about 5 s, and settles between polls; the assert below
        // reports the failure if the toast never appears.
        for (int i = 0; i < 50 && !"未支付!".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            host.settle();
        }
        assertEquals("未支付!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof UcOrderActivity);
        // The order screen must have been opened with orderState "1".
        assertEquals("1", host.top().getIntent().getStringExtra("orderState"));
        boolean unpaidOrder = false;
        // Scans every stored order for one that belongs to this user and still has status "1".
        for (Map<String, Object> o : StubServer.shared().store().orders) {
            if (user.get("id").equals(o.get("user_id")) && "1".equals(o.get("order_status"))) unpaidOrder = true;
        }
        assertTrue("the order stays unpaid on the server", unpaidOrder);
    }

    @Test
    public void payingWithoutTheAppInstalledIsRefused() {
        Robolectric.buildActivity(OpenSignReturnCashActivity.class).setup();
        host.settle();
        host.tap("tv_open_member");
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
        // When Alipay is missing, no order at all is created for this user.
        assertTrue(StubServer.shared().store().orders.stream().noneMatch(o -> user.get("id").equals(o.get("user_id"))));
    }

    @Test
    public void anActivatedCodeShowsItsEndDateOnTheSuccessPageAndTheMineTab() {
        // a paid batch of month codes (bought by a test, as payment answers unpaid): its codes are <order_no>-<n>
        Map<String, Object> batch = new LinkedHashMap<>();
        // nanoTime keeps the order number unique in the store that all tests share; the code typed
        // below is this number plus "-1", the batch's first code.
        batch.put("order_no", "RC" + System.nanoTime());
        batch.put("user_id", user.get("id"));
        // Type "11" with status "2" marks a paid redeem-code batch, the same values the order
        // tests check for a bought batch.
        batch.put("type", "11");
        batch.put("order_status", "2");
        List<Map<String, Object>> lines = new ArrayList<>();
        // Map.of returns an unmodifiable map, so the line is copied into a LinkedHashMap that can
        // still be changed.
        lines.add(new LinkedHashMap<>(Map.of("product_id", "41", "number", "1")));
        batch.put("products", lines);
        StubServer.shared().store().orders.add(batch);

        Robolectric.buildActivity(ActivateActivity.class).setup();
        host.settle();
        host.type("edtCode", batch.get("order_no") + "-1");
        host.tap("tvActivate");
        // The expected end is midnight today plus 30 days; milliseconds are left as they are
        // because neither date pattern prints them.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.add(Calendar.DAY_OF_MONTH, 30);
        host.find("一年VIP会员已到账\n有效期至" + new SimpleDateFormat("yyyy年MM月dd日").format(end.getTime()));

        // A fresh main screen must show the same end date in yyyy-MM-dd form, with the trailing
        // space the line ends with.
        Robolectric.buildActivity(MainActivity.class).setup();
        host.settle();
        host.tap("tvBtnMine");
        host.find("SVIP: " + new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + "到期 ");
        host.find("会员续期");
    }
}
