/*
 * onCreate wires the views, the coupon and payment managers, then posts the package id to
 * clickPackageUrl with encrypted parameters. The answer is handed to CreateOrderCallback as
 * BRes<SCBean>. The two pay buttons keep payMethod and their selected state in step. The buy
 * button checks that the matching app is installed before calling submitOrder. The payment manager
 * reports back through two listeners set here and is released in onDestroy.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCBean;
import com.melsano.tbxapp.activity.user_coupon.CouponManager;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.databinding.ActivitySuperCombinationCreateOrderBinding;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.OrderPaymentManager;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import app.util2.ToastUtil;
import listadapters.PurchaseItemAdapter;

/**
 * 确认订单 of a super-combination package: shows the package (CreateOrderCallback fills name,
 * cover, price and the included parts), takes a coupon and a payment method and orders the package
 * through OrderPaymentManager. A paid order posts PurchaseSuccessEvent and closes the page.
 */
public class SCCreateOrderActivity extends BActivity implements View.OnClickListener {

    public ActivitySuperCombinationCreateOrderBinding binding;
    /** The included parts; tapping a part's header opens or closes its book list. */
    public PurchaseItemAdapter detailAdapter;
    /**
     * detailAdapter and purchaseAdapter are assigned the same instance in onCreate, so either name
     * reaches the same rows.
     */
    public PurchaseItemAdapter purchaseAdapter;
    public CouponManager couponManager;
    public OrderPaymentManager paymentManager;
    /** The package price (set by CreateOrderCallback). */
    public String couponCode;
    /** The price of the parts bought one by one (set by CreateOrderCallback). */
    public String noCouponCode;
    /**
     * Read from the "id" extra; it is sent as book_id to load the package and again as the id of
     * the order.
     */
    public String combinationId;
    /**
     * Starts as Alipay to match the button onCreate marks selected; onClick changes both together.
     */
    public String payMethod = "alipay_app";

    /**
     * Puts the package id in the "id" extra that onCreate reads back.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, SCCreateOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Same as launch; both names open this screen with the id.
     */
    public static void start(Context context, String combinationId) {
        launch(context, combinationId);
    }

    /** Header taps of the parts list (see listadapters.SelectClickListener). */
    public static final class OrderCreateCallback implements PurchaseItemAdapter.SelectionListener {
        public final SCCreateOrderActivity activity;

        public OrderCreateCallback(SCCreateOrderActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuperCombinationCreateOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarDark();
        combinationId = getIntent().getStringExtra("id");
        binding.appBar.tvTitle.setText("确认订单");
        binding.appBar.imgBack.setOnClickListener(this);
        binding.tvPayAli.setOnClickListener(this);
        binding.tvPayWx.setOnClickListener(this);
        binding.reBuy.setOnClickListener(this);
        binding.tvPayAli.setSelected(true);

        // One adapter serves both fields, so the parts shown and the parts referred to for
        // purchase are always the same list.
        detailAdapter = purchaseAdapter = new PurchaseItemAdapter(this);
        // Header taps come back through OrderCreateCallback, which keeps a reference to this page.
        purchaseAdapter.listener = new OrderCreateCallback(this);
        binding.listView.setAdapter(purchaseAdapter);

        // The coupon manager writes the chosen coupon's name into tvSelectCouponName; its code is
        // read only when the order is submitted.
        couponManager = new CouponManager(this, binding.tvSelectCouponName);
        paymentManager = new OrderPaymentManager(this);
        // Runs when the payment manager reports the order paid: the event goes out first so
        // listeners can react, then this page closes.
        paymentManager.stateListener = () -> {
            EventBus.getDefault().post(new PurchaseSuccessEvent());
            finish();
        };
        // When the manager reports success, the coupon choice is cleared.
        paymentManager.successListener = () -> couponManager.resetSelection();

        showLoadingWithMessage("加载中..");
        // The package is loaded by its id sent as book_id; the TypeToken lets the callback parse
        // the answer as BRes<SCBean>.
        RequestParams params = new RequestParams(ApiUrls.clickPackageUrl);
        addEncryptedParams(params, new String[]{"book_id"}, new String[]{combinationId});
        x.http().post(params, new CreateOrderCallback(this, this, params.getUri(), new TypeToken<BRes<SCBean>>() {
        }));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.appBar.imgBack) {
            finish();
        } else if (view == binding.tvPayAli || view == binding.tvPayWx) {
            // Both buttons are set on every tap so only one shows selected. For example, tapping
            // WeChat deselects Alipay and sets payMethod to "weixin_app".
            binding.tvPayAli.setSelected(view == binding.tvPayAli);
            binding.tvPayWx.setSelected(view == binding.tvPayWx);
            payMethod = view == binding.tvPayAli ? "alipay_app" : "weixin_app";
        } else if (view == binding.reBuy) {
            // The app for the chosen method must be installed; otherwise only a toast shows and no
            // order is sent.
            if ("alipay_app".equals(payMethod) && !AppInstallChecker.isAlipayInstalled(this)) {
                ToastUtil.show("请安装支付宝");
            } else if ("weixin_app".equals(payMethod) && !AppInstallChecker.isWeChatInstalled(this)) {
                ToastUtil.show("请安装微信");
            } else {
                // Packages are ordered as type "10", as SCOrderListActivity1 lists them.
                paymentManager.submitOrder(combinationId, payMethod, "10", couponManager.getSelectedCode());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the payment manager, whose listeners set in onCreate refer to this page.
        paymentManager.cleanup();
    }
}
