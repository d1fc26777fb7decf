/*
 * Shows a supervision-service purchase screen: a WebView page above a bottom pay panel. onCreate
 * binds the views by hand, sets up the WebView and its "callNative" bridge, and posts a
 * product-list request. SuperviseProductCallback then writes selectedProduct and pageUrl back into
 * this activity's public fields, loads the page and fills in the price. The pay button hands the
 * chosen product and payment method to OrderPaymentManager. Any payment state change then calls
 * loadUserInfo, whose SuperviseUserInfoCallback saves the user and may open
 * SuperviseSuccessActivity. Shared state lives in the public fields, so the callbacks depend on
 * onCreate having set binding first.
 */
package com.melsano.tbxapp.activity.manager_supervise;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;
import com.melsano.tbxapp.activity.user_member.bean.ProductsModel;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.OrderPaymentManager;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.PayPanelBinding;
import ui.binding.ProfileInfoBinding;
import ui.binding.ActivitySupervise1Binding;
import dialog.PaymentMethodDialog;
import app.util2.NetworkUtil;
import app.util2.ToastUtil;

@Deprecated
public class SuperviseActivity1 extends BActivity implements View.OnClickListener {

    /**
     * Holds the payment method id sent with the order; only PayMethodSelectListener replaces it,
     * and only with a non-empty value.
     */
    public String payMethod = "alipay_app";
    public ActivitySupervise1Binding binding;
    /**
     * Stays null until every view is bound in onCreate; the pay click calls it without a null
     * check.
     */
    public OrderPaymentManager paymentManager = null;
    /**
     * Stays null until SuperviseProductCallback finds the entry whose id is "14". The pay click
     * returns silently while it is null, and SuperviseUserInfoCallback reads its member class.
     */
    public ProductsItemModel selectedProduct;

    /**
     * SuperviseProductCallback compares this with ApiUrls.apiBaseUrl to pick the host for pageUrl.
     */
    public final String devBaseUrl = api.ApiUrls.at("https://dev.studyhub.example/");
    public final String baseUrl = api.ApiUrls.at("https://www.studyhub.example/");
    /**
     * Initial value only; SuperviseProductCallback overwrites it before it loads the page, and
     * this class never loads it itself.
     */
    public String pageUrl = api.ApiUrls.at("http://192.168.0.105:5174/#/pages/afterClassTime/index?wechat=HELP-0001&price=398");


    /**
     * Each lookup first records its id in missingId or missingPanelId, so when a lookup returns
     * null the recorded id names the missing view. For example, if tvPay is absent, missingPanelId
     * is R.id.tvPay when the exception is built.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 手动绑定布局中的控件，缺少控件时抛出带资源名的异常
        View root = getLayoutInflater().inflate(R.layout.activity_supervise1, null, false);
        // Starts at appBar, so a missing title bar falls straight through to the final throw and
        // names appBar.
        int missingId = R.id.appBar;
        View titleBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        // The labelled block lets a missing web view break out past the pay-panel throw and reach
        // the root-level throw with R.id.web.
        bindViews:
        {
            if (titleBarView != null) {
                ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
                View payPanelView = ViewBindings.findChildViewById(root, R.id.includeBottomUi);
                if (payPanelView != null) {
                    // Pay-panel children are tracked separately because their names are resolved
                    // through payPanelView's resources.
                    int missingPanelId = R.id.reAgreement;
                    if ((RelativeLayout) ViewBindings.findChildViewById(payPanelView, R.id.reAgreement) != null) {
                        // Assumes the included pay panel's root view is a RelativeLayout; any
                        // other type fails the cast.
                        RelativeLayout payPanelRoot = (RelativeLayout) payPanelView;
                        missingPanelId = R.id.rvPrice;
                        if ((RelativeLayout) ViewBindings.findChildViewById(payPanelView, R.id.rvPrice) != null) {
                            missingPanelId = R.id.tvAgreement1;
                            TextView agreementText = (TextView) ViewBindings.findChildViewById(payPanelView, R.id.tvAgreement1);
                            if (agreementText != null) {
                                missingPanelId = R.id.tvAgreementSelected;
                                TextView agreeCheck = (TextView) ViewBindings.findChildViewById(payPanelView, R.id.tvAgreementSelected);
                                if (agreeCheck != null) {
                                    missingPanelId = R.id.tvPay;
                                    TextView payButton = (TextView) ViewBindings.findChildViewById(payPanelView, R.id.tvPay);
                                    if (payButton != null) {
                                        missingPanelId = R.id.tvPayT;
                                        if ((TextView) ViewBindings.findChildViewById(payPanelView, R.id.tvPayT) != null) {
                                            missingPanelId = R.id.tvPayTv;
                                            TextView payMethodText = (TextView) ViewBindings.findChildViewById(payPanelView, R.id.tvPayTv);
                                            if (payMethodText != null) {
                                                missingPanelId = R.id.tvPrice;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(payPanelView, R.id.tvPrice);
                                                if (priceText != null) {
                                                    // Built only after all seven panel children were
                                                    // found; reAgreement, rvPrice and tvPayT are checked
                                                    // for presence but not kept.
                                                    PayPanelBinding payPanel = new PayPanelBinding(payPanelRoot,
                                                            agreementText, agreeCheck, payButton, payMethodText, priceText);
                                                    WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.web);
                                                    if (webView != null) {
                                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                                        binding = new ActivitySupervise1Binding(rootLayout, titleBar, payPanel, webView);
                                                        // The content view is set only when binding is
                                                        // complete, and the listeners come after because
                                                        // they go through binding.
                                                        setContentView(rootLayout);

                                                        // All five clickable views route to onClick, which
                                                        // dispatches on the view id.
                                                        binding.titleBar.avatarImage.setOnClickListener(this);
                                                        binding.payPanel.payButton.setOnClickListener(this);
                                                        binding.payPanel.agreementText.setOnClickListener(this);
                                                        binding.payPanel.payMethodText.setOnClickListener(this);
                                                        binding.payPanel.agreeCheck.setOnClickListener(this);

                                                        setStatusBarDark();
                                                        binding.titleBar.titleText.setText("作业督导服务详情");

                                                        // 设置webView
                                                        final WebSettings webSettings = binding.webView.getSettings();
                                                        // JavaScript must be on for the page to run and to
                                                        // reach the "callNative" bridge.
                                                        webSettings.setJavaScriptEnabled(true);
                                                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                                                        webSettings.setAllowFileAccess(true);
                                                        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                                                        webSettings.setSupportZoom(true);
                                                        webSettings.setBuiltInZoomControls(true);
                                                        webSettings.setUseWideViewPort(true);
                                                        webSettings.setSupportMultipleWindows(true);
                                                        webSettings.setDomStorageEnabled(true);
                                                        webSettings.setGeolocationEnabled(true);
                                                        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                                                        webSettings.setSupportZoom(true);
                                                        webSettings.setUseWideViewPort(true);
                                                        webSettings.setLoadWithOverviewMode(true);
                                                        // 不使用缓存
                                                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                                        // 链接在当前WebView中加载
                                                        binding.webView.setWebViewClient(new PassThroughWebViewClient());

                                                        // Page scripts see the bridge as the global
                                                        // "callNative", so they can call
                                                        // callNative.copyWxCode().
                                                        final JsBridge jsBridge = new JsBridge(this);
                                                        binding.webView.addJavascriptInterface(jsBridge, "callNative");

                                                        // 加载产品信息
                                                        showLoadingWithMessage("加载中..");
                                                        // Names and values are paired by index: type=1,
                                                        // page=1, limit=20, member_class=5,
                                                        // need_supervise=1. Only this first page of up to 20
                                                        // items is searched for product "14".
                                                        final RequestParams params = new RequestParams(ApiUrls.productsListsUrl);
                                                        addEncryptedParams(params,
                                                                new String[]{"type", "page", "limit", "member_class", "need_supervise"},
                                                                new String[]{"1", "1", "20", "5", "1"});
                                                        // The activity is passed twice, once as the target
                                                        // for result fields and once as the Context. The
                                                        // TypeToken tells the callback to parse the reply as
                                                        // BRes<ProductsModel>.
                                                        x.http().post(params, new SuperviseProductCallback(this, this,
                                                                params.getUri(),
                                                                new TypeToken<BRes<ProductsModel>>(){}));

                                                        // 创建支付管理器
                                                        paymentManager = new OrderPaymentManager(this);
                                                        // The listener ignores what the new state is; every
                                                        // change re-syncs the user info.
                                                        paymentManager.stateListener = new PaymentStateListener(this);
                                                        // Returning here skips the failure path below, which
                                                        // is reached only when a lookup fails.
                                                        return;
                                                    }
                                                    // The web view is the last lookup; when it is
                                                    // missing, control jumps to the root-level throw.
                                                    missingId = R.id.web;
                                                    break bindViews;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any pay-panel child is missing; missingPanelId holds the one
                    // that failed.
                    String resourceName = payPanelView.getResources().getResourceName(missingPanelId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached only when the pay panel include itself is missing.
                missingId = R.id.includeBottomUi;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvPayTv:
                // The dialog gets the current method, and the user's choice comes back through
                // PayMethodSelectListener.
                PaymentMethodDialog methodDialog = new PaymentMethodDialog(this, payMethod, new PayMethodSelectListener(this));
                methodDialog.show();
                break;
            case R.id.tvAgreementSelected:
                // The selected state stands in for an agreement checkbox; the pay click reads it.
                if (binding.payPanel.agreeCheck.isSelected()) {
                    binding.payPanel.agreeCheck.setSelected(false);
                }else {
                    binding.payPanel.agreeCheck.setSelected(true);
                }
                break;
            case R.id.tvAgreement1:
                // PrivacyProtocolLocalActivity receives the page title and address as "title" and
                // "url" extras.
                final Intent agreementActivity = new Intent(selfActivity, PrivacyProtocolLocalActivity.class);
                agreementActivity.putExtra("title", "会员服务协议");
                agreementActivity.putExtra("url", api.ApiUrls.at("https://www.studyhub.example/index/Hyxy/english"));
                startActivity(agreementActivity);
                break;
            case R.id.tvPay:
                // The checks run in order: a payment method must be set, then the agreement
                // accepted, then a product loaded. Only the first two show a toast.
                if (TextUtils.isEmpty(payMethod)) {
                    ToastUtil.showToast("请选择支付方式");
                    return;
                }

                if (binding.payPanel.agreeCheck.isSelected()) {
                    // The product list has not arrived yet or held no product "14", so the click
                    // does nothing.
                    if (selectedProduct == null) {
                        return;
                    }
                    // The outcome arrives through PaymentStateListener, which triggers
                    // loadUserInfo.
                    paymentManager.submitOrder(selectedProduct.getId(),
                            payMethod,
                            "1",
                            "");
                }else {
                    ToastUtil.showToast("请先阅读并同意《会员服务协议》");
                }
                break;
        }
    }

    /**
     * A static nested class with an explicit activity reference instead of an anonymous inner
     * class.
     */
    private static final class PayMethodSelectListener implements PaymentMethodDialog.PayMethodSelectListener {
        private final SuperviseActivity1 activity;

        PayMethodSelectListener(SuperviseActivity1 activity) {
            this.activity = activity;
        }

        @Override
        public void onSelected(final String dataId, final String payMethodId) {
            // Both values must be non-empty, so the label and payMethod change together or not at
            // all; e.g. a label "支付宝" with method "alipay_app" updates both.
            if (!TextUtils.isEmpty(dataId) && !TextUtils.isEmpty(payMethodId)) {
                activity.binding.payPanel.payMethodText.setText(dataId);
                activity.payMethod = payMethodId;
            }
        }
    }

    /**
     * Links OrderPaymentManager back to this activity; it holds the activity so the static helper
     * can reach it.
     */
    private static final class PaymentStateListener implements OrderPaymentManager.PaymentStateListener {
        private final SuperviseActivity1 activity;

        PaymentStateListener(SuperviseActivity1 activity) {
            this.activity = activity;
        }

        @Override
        public void onPaymentStateChanged() {
            loadUserInfo(activity);
        }
    }

    /**
     * Shows a loading message, then posts an account-info request with no named parameters.
     * SuperviseUserInfoCallback handles the reply.
     */
    public static void loadUserInfo(SuperviseActivity1 activity) {
        activity.showLoadingWithMessage("正在同步用户信息..");
        final RequestParams params = new RequestParams(ApiUrls.accountInfoUrl);
        activity.addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params, new SuperviseUserInfoCallback(activity, activity, params.getUri(), new TypeToken<BRes<UserInfoModel>>(){}));
    }

    public static final class JsBridge {

        public final Context context;

        public JsBridge(Context context) {
            super();
            this.context = context;
        }

        @JavascriptInterface
        public void copyWxCode() {
            NetworkUtil.copyToClipboard(context, "HELP-0001");
        }
    }
}
