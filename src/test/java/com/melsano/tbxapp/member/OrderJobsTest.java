/*
 * These Robolectric tests cover membership, single-book, combination and redeem-code orders, plus
 * the order list's paying, cancelling, tabs and paging. weChatPresent and alipayPresent register
 * the payment apps with the package manager. weChatAnswers hands a PayResp to WXPayEntryActivity.
 * lastOrder and hasOrder read this user's orders from StubServer's store. In the order statuses
 * the tests rely on, "1" is unpaid, "2" is paid and "3" is cancelled, and the store's maps are
 * changed in place so the server sees the change. waitFor and shows let a test poll until a toast,
 * text or screen appears.
 */
package com.melsano.tbxapp.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.manager_r_code.RCBuyActivity;
import com.melsano.tbxapp.activity.manager_r_code.RCOrderDetailsActivity;
import com.melsano.tbxapp.activity.manager_r_code.RCOrderListActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_member.UnAutoAliPayActivity;
import com.melsano.tbxapp.activity.SuperCombination.SCCreateOrderActivity;
import com.melsano.tbxapp.activity.SuperCombination.SCOrderListActivity;
import com.melsano.tbxapp.activity.SuperCombination.ScProductInfoActivity;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.activity.user_package.PackageManagerActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util2.UserPrefs;
import stubserver.StubServer;

/**
 * Paying (the paid path is played by the test: it records the payment on the server
 * stand-in and gives WeChat's answer), the order list, Honor billing and redeem-code batches.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The signed-in user's record; only its id and date_end are used, to match stored orders and
     * to set a membership end.
     */
    private Map<String, Object> user;
    private final Host host = new Host();

    @Before
    public void signedIn() {
        // Runs before every test, so each one has its own signed-in user.
        user = Host.signIn("139");
    }

    /** WeChat is installed (the SDK's own signature check still refuses to hand it a request). */
    private static void weChatPresent() {
        // Installs a package record under the WeChat package name, so the app's installed check
        // finds it.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("00")};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** Alipay is installed; its SDK then answers, and it does not pay. */
    private static void alipayPresent() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    /** What the WeChat app does after paying: it opens the app's pay-result screen with its answer. */
    private void weChatAnswers(int errCode) {
        // Builds the pay-result screen and calls onResp directly; the tests use 0 for a completed
        // payment and -2 for a cancelled one, the WeChat SDK's success and user-cancel codes.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        host.settle();
    }

    /** The user's newest order on the server. */
    private Map<String, Object> lastOrder() {
        // Returns the first of this user's orders in the store's list order, and throws
        // AssertionError when the user has none.
        for (Map<String, Object> o : StubServer.shared().store().orders) {
            if (user.get("id").equals(o.get("user_id"))) return o;
        }
        throw new AssertionError("no order on the server");
    }

    private boolean hasOrder() {
        // True when at least one stored order carries this user's id.
        return StubServer.shared().store().orders.stream().anyMatch(o -> user.get("id").equals(o.get("user_id")));
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 60 times at 100 ms, about 6 s, and settles between polls; if the condition
        // is still false, the assert prints the current screen.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            host.settle();
        }
        assertTrue("timed out on\n" + host.screen(), done.getAsBoolean());
    }

    private boolean shows(String text) {
        // find signals a missing text by throwing AssertionError; turning that into false lets the
        // check be used as a waitFor condition.
        try {
            host.find(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Orders a membership with WeChat on the members page; WeChat gives no answer yet. */
    private MembersActivity orderMembershipWithWeChat() {
        // The screen is returned so callers can check its selected product and whether it is
        // finishing.
        MembersActivity screen = Robolectric.buildActivity(MembersActivity.class).setup().get();
        host.settle();
        screen.binding.firstPanel.labelFour.performClick();   // WeChat
        screen.binding.firstPanel.avatarImage.performClick(); // agreement ticked
        screen.binding.firstPanel.labelTwo.performClick();    // buy
        host.settle();
        host.tap("暂不使用");                                   // coupons are offered first
        return screen;
    }

    @Test
    public void aWeChatPaymentTheServerConfirmsOpensTheMembership() throws Exception {
        weChatPresent();
        MembersActivity screen = orderMembershipWithWeChat();
        // Without a product being picked, the yearly membership is ordered at 198.00 and the
        // server holds it as unpaid, status "1".
        assertEquals("年度会员", screen.selectedProduct.getName());
        Map<String, Object> order = lastOrder();
        assertEquals("weixin_app", order.get("payment_code"));
        assertEquals("198.00", order.get("total"));
        assertEquals("1", order.get("order_status"));

        // the payment reaches the server, then WeChat hands its answer back to the app
        order.put("order_status", "2");
        // 365 × 86400 = 31,536,000 seconds, one year added to the current Unix time.
        String end = String.valueOf(System.currentTimeMillis() / 1000 + 365 * 86400L); // Unix seconds, as the app reads
        user.put("date_end", end);
        weChatAnswers(0);
        waitFor(() -> shows("我知道了"));
        // After a confirmed payment the app must have copied the server's date_end into its
        // preferences.
        assertEquals(end, UserPrefs.getStringPref("date_end"));
        host.tap("我知道了");
        // Dismissing the success dialog closes the members page.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledWeChatPaymentOpensTheUnpaidOrders() throws Exception {
        weChatPresent();
        orderMembershipWithWeChat();
        // errCode -2 is a cancelled payment: the app shows the unpaid toast and opens the order
        // list, and the order stays unpaid on the server.
        weChatAnswers(-2);
        assertEquals("未支付!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof UcOrderActivity);
        assertEquals("1", lastOrder().get("order_status"));
    }

    @Test
    public void theMembersPageNeedsWeChatInstalledAndTheAgreementTicked() {
        MembersActivity screen = Robolectric.buildActivity(MembersActivity.class).setup().get();
        host.settle();
        // WeChat is chosen before it is installed, so the buy tap is refused with the install
        // prompt.
        screen.binding.firstPanel.labelFour.performClick();
        screen.binding.firstPanel.labelTwo.performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        weChatPresent();
        // Once WeChat is present, the next blocker is the unticked agreement, and neither refusal
        // creates an order.
        screen.binding.firstPanel.labelTwo.performClick();
        assertEquals("请先阅读并同意《会员服务协议》《自动续费服务协议/解除自动续费服务》", ShadowToast.getTextOfLatestToast());
        assertFalse(hasOrder());
    }

    @Test
    public void onHonorDevicesWithoutTheBillingServiceTheOrderStaysUnpaid() {
        // With the HONOR manufacturer, the page reports at startup that Honor billing is
        // unavailable and disables labelSeven.
        ShadowBuild.setManufacturer("HONOR");
        MembersActivity screen = Robolectric.buildActivity(MembersActivity.class).setup().get();
        host.settle();
        assertTrue(ShadowToast.showedToast("荣耀联运支付不可用"));
        assertFalse(screen.binding.firstPanel.labelSeven.isEnabled());
        screen.binding.firstPanel.labelTwo.performClick();
        host.settle();
        host.tap("暂不使用");
        // Buying still creates an honor_pay order, which stays unpaid after the toast that starts
        // with errorCode:80003.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("errorCode:80003"));
        assertEquals("honor_pay", lastOrder().get("payment_code"));
        assertEquals("1", lastOrder().get("order_status"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheOrderList() throws Exception {
        weChatPresent();
        orderMembershipWithWeChat();
        Map<String, Object> order = lastOrder();
        Robolectric.buildActivity(UcOrderActivity.class, new Intent().putExtra("orderState", "0")).setup();
        host.settle();
        // The unpaid order is paid again from its row by choosing weixin, and the server must then
        // record weixin_app as the payment code.
        host.tap("btnPay");
        host.tap("weixin");
        host.tap("confirmPay");
        assertEquals("weixin_app", order.get("payment_code"));
        order.put("order_status", "2");
        weChatAnswers(0);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        UcOrderActivity list = (UcOrderActivity) host.top();
        // After the success toast, the list switches to its finished tab.
        assertTrue(list.viewBinding.tvOrderFinished.isSelected());
        waitFor(() -> shows("交易成功"));
    }

    @Test
    public void onlyUnpaidOrdersCanBeCancelled() throws Exception {
        weChatPresent();
        orderMembershipWithWeChat();
        Map<String, Object> order = lastOrder();
        Robolectric.buildActivity(UcOrderActivity.class, new Intent().putExtra("orderState", "0")).setup();
        host.settle();
        // The details popup shows the order number, its state text and the price; it is closed
        // before cancelling.
        host.tap("tvDetails");
        host.find(String.valueOf(order.get("order_no")));
        host.find("末支付");
        host.find("￥198.00");
        host.tap("imgClose");
        host.tap("tvCancelOrder");
        // Cancelling sets status "3" on the server and the row then shows the cancelled text.
        assertEquals("3", order.get("order_status"));
        assertTrue(shows("已取消"));

        // a second order is paid elsewhere while the list still shows it unpaid
        orderMembershipWithWeChat();
        Map<String, Object> paid = lastOrder();
        UcOrderActivity list = Robolectric.buildActivity(UcOrderActivity.class, new Intent().putExtra("orderState", "0")).setup().get();
        host.settle();
        // The status changes only after the list has loaded, so the row still looks unpaid when
        // its cancel button is tapped.
        paid.put("order_status", "2");
        host.tap("tvCancelOrder");
        assertEquals("只有未支付的订单可以取消", ShadowToast.getTextOfLatestToast());
        // The refused cancel leaves the paid status untouched and the list open.
        assertEquals("2", paid.get("order_status"));
        assertFalse(list.isFinishing());
    }

    @Test
    public void aBoughtBatchOfRedeemCodesIsListedWithItsCodes() throws Exception {
        weChatPresent();
        RCBuyActivity buy = Robolectric.buildActivity(RCBuyActivity.class).setup().get();
        host.settle();
        // The page shows a batch size of 5, which reappears below as the list's count and as 5
        // codes in the details.
        assertEquals("5", buy.binding.titleText.getText().toString());
        buy.binding.contentBinding.labelFour.performClick();   // WeChat
        buy.binding.contentBinding.labelTwo.performClick();
        assertEquals("请先阅读并同意《团购协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(hasOrder());

        Thread.sleep(1100); // the buy button ignores a second tap within a second
        buy.binding.contentBinding.avatarImage.performClick(); // agreement ticked
        buy.binding.contentBinding.labelTwo.performClick();
        host.settle();
        Map<String, Object> order = lastOrder();
        // A redeem-code batch is stored with order type "11".
        assertEquals("11", order.get("type"));
        order.put("order_status", "2");
        weChatAnswers(0);
        waitFor(() -> shows("您已购买成功，已购买团购码存放在\n[我的]->[我的兑换码]"));

        Robolectric.buildActivity(RCOrderListActivity.class).setup();
        host.settle();
        host.find("数量：5个");
        RCOrderListActivity orders = (RCOrderListActivity) host.top();
        // The first row's holder exists only after layout, which the settle above allows; its item
        // view is clicked to open the details.
        orders.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertTrue(host.top() instanceof RCOrderDetailsActivity);
        RCOrderDetailsActivity details = (RCOrderDetailsActivity) host.top();
        assertEquals(5, details.adapter.getItemCount());
        // Each code in the details is the order number followed by "-" and its index, starting at
        // 1.
        host.find(order.get("order_no") + "-1");
    }

    @Test
    public void aPaidSingleBookPurchaseClosesThePurchaseAndTheMembersPage() throws Exception {
        weChatPresent();
        // The members page opens for one book: action 1, book "1230", bookType 2.
        Intent forBook = new Intent().putExtra("action", 1).putExtra("bookId", "1230").putExtra("bookType", 2);
        MembersActivity members = Robolectric.buildActivity(MembersActivity.class, forBook).setup().get();
        host.settle();
        members.binding.firstPanel.labelSeven.performClick(); // buy this book alone
        host.settle();
        assertTrue(host.top() instanceof PurchaseActivity);
        PurchaseActivity purchase = (PurchaseActivity) host.top();
        host.tap("tvPayWx");
        host.tap("reBuy");
        host.tap("暂不使用");
        Map<String, Object> order = lastOrder();
        // A single-book order is type "6", carries the book id and costs 19.90.
        assertEquals("6", order.get("type"));
        assertEquals("1230", order.get("book_id"));
        assertEquals("19.90", order.get("total"));

        order.put("order_status", "2");
        weChatAnswers(0);
        waitFor(() -> shows("您已购买成功，已购买点读课本存放在\n[我的]->[我的点读]->[已购买]"));
        host.tap("closeView");
        assertTrue(purchase.isFinishing());
        assertTrue("the members page closes on the purchase-success event", members.isFinishing());
    }

    @Test
    public void aSuperCombinationIsOrderedFromItsPageAndListedOncePaid() throws Exception {
        weChatPresent();
        Robolectric.buildActivity(ScProductInfoActivity.class, new Intent().putExtra("bookId", "1230")).setup();
        host.settle();
        host.tap("imgStartRead");
        // Starting to read on the product page opens the order-creation screen for the
        // combination.
        assertTrue(host.top() instanceof SCCreateOrderActivity);
        SCCreateOrderActivity create = (SCCreateOrderActivity) host.top();
        host.tap("reBuy");
        // The first buy tap, before WeChat is picked, is refused with the Alipay install prompt,
        // because this test registers no Alipay entry.
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
        host.tap("tvPayWx");
        host.tap("reBuy");
        Map<String, Object> order = lastOrder();
        // A combination order is stored as type "10".
        assertEquals("10", order.get("type"));

        order.put("order_status", "2");
        weChatAnswers(0);
        // After a paid answer the creation screen closes itself, and that is what the test waits
        // for.
        waitFor(create::isFinishing);
        SCOrderListActivity list = Robolectric.buildActivity(SCOrderListActivity.class).setup().get();
        host.settle();
        // Once paid, the combination list shows exactly this one order.
        assertEquals(1, list.orderAdapter.getCount());
    }

    @Test
    public void thePackageManagerListsOnlyBoughtPackages() {
        MembersActivity from = Robolectric.buildActivity(MembersActivity.class).setup().get();
        // The package screen is started through its launch helper from a members activity; with
        // nothing bought it shows only the empty message.
        PackageManagerActivity.launch(from);
        host.settle();
        assertTrue(host.top() instanceof PackageManagerActivity);
        host.find("您还没有购买任何套餐");
    }

    @Test
    public void aPaidAutoRenewOrderOffersToEndTheRenewal() throws Exception {
        alipayPresent();
        MembersActivity screen = Robolectric.buildActivity(MembersActivity.class).setup().get();
        host.settle();
        // The renewal product at position 1 is picked through the adapter's listener, not by a tap
        // on a view.
        screen.continuousProductAdapter.listener.onItemClick(1);
        assertEquals("连续包月", screen.selectedProduct.getName());
        // auto-renewal is signed with Alipay only
        assertEquals(View.INVISIBLE, screen.binding.firstPanel.labelFour.getVisibility());
        screen.binding.firstPanel.avatarImage.performClick();
        screen.binding.firstPanel.labelTwo.performClick();
        host.settle();
        host.tap("暂不使用");
        // The Alipay SDK's unpaid answer ends on the order list; the monthly order totals 15.00.
        waitFor(() -> host.top() instanceof UcOrderActivity);
        assertEquals("15.00", lastOrder().get("total"));

        lastOrder().put("order_status", "2"); // signed and paid at Alipay
        // The finished tab lists the now-paid order, and its cancel-renewal button opens the
        // screen for ending the renewal.
        host.tap("tv_order_finished");
        host.tap("btnCancelRenew");
        assertTrue(host.top() instanceof UnAutoAliPayActivity);
        host.find("解除自动续费服务");
    }

    @Test
    public void aChosenCouponLowersTheMembershipOrder() {
        weChatPresent();
        MembersActivity screen = Robolectric.buildActivity(MembersActivity.class).setup().get();
        host.settle();
        screen.binding.firstPanel.labelFour.performClick();
        screen.binding.firstPanel.avatarImage.performClick();
        screen.binding.firstPanel.labelTwo.performClick();
        host.settle();
        // The coupon dialog is accepted and the named coupon is picked: 198.00 drops to 168.00,
        // 30.00 off, before any order exists.
        host.tap("立即使用");
        host.tap("大额满减券");
        assertEquals("大额满减券", screen.binding.firstPanel.labelSix.getText().toString());
        assertEquals("168.00", screen.binding.firstPanel.labelFive.getText().toString()); // the page's 合计
        assertFalse(hasOrder());
        screen.binding.firstPanel.labelTwo.performClick();
        host.settle();
        // Only the second buy tap creates the order, which carries coupon "303" and the lowered
        // total.
        assertEquals("303", lastOrder().get("coupon_code"));
        assertEquals("168.00", lastOrder().get("total"));
    }

    @Test
    public void theUnpaidTabListsTheUnpaidOrder() {
        weChatPresent();
        orderMembershipWithWeChat();
        // Opened with orderState "2", the list shows none of this user's orders; the unpaid tab
        // then shows just the one just placed.
        UcOrderActivity orders = Robolectric.buildActivity(UcOrderActivity.class, new Intent().putExtra("orderState", "2")).setup().get();
        host.settle();
        assertEquals(0, orders.orderAdapter.getCount());
        host.tap("tv_order_unpaid");
        assertEquals(1, orders.orderAdapter.getCount());
        assertEquals(lastOrder().get("order_no"), orders.orderAdapter.getItem(0).getOrder_no());
    }

    @Test
    public void anOrderWhoseProductListIsEmptyIsListed() {
        weChatPresent();
        orderMembershipWithWeChat();
        Map<String, Object> order = lastOrder();
        order.put("products", new ArrayList<>());   // the server lists the order without its product
        Robolectric.buildActivity(UcOrderActivity.class, new Intent().putExtra("orderState", "0")).setup();
        host.settle();
        host.find("订单编号:" + order.get("order_no"));
        // The row still shows its order number and falls back to a fixed label for the product
        // type.
        host.find("未知的会员类型");
    }

    @Test
    public void ordersPastTheFirstPageLoadWhenTheListIsPulledUp() {
        weChatPresent();
        orderMembershipWithWeChat();
        Map<String, Object> first = lastOrder();
        // Adds 24 copies numbered -1 to -24, 25 orders in all; each copy keeps the original's
        // fields, so all of them belong to this user.
        for (int i = 1; i < 25; i++) {
            Map<String, Object> o = new LinkedHashMap<>(first);
            o.put("order_no", first.get("order_no") + "-" + i);
            StubServer.shared().store().orders.add(o);
        }
        UcOrderActivity orders = Robolectric.buildActivity(UcOrderActivity.class, new Intent().putExtra("orderState", "0")).setup().get();
        host.settle();
        // The first page holds 20 orders, and loading more brings in the remaining 5.
        assertEquals(20, orders.orderAdapter.getCount());
        orders.viewBinding.refreshLayout.autoLoadMore();
        host.settle();
        assertEquals(25, orders.orderAdapter.getCount());
    }
}
