/*
 * Shows a page given by the Intent's title and url extras in a WebView with JavaScript enabled,
 * and exposes a pay method to that page under the name callNative. A call of
 * callNative.pay(orderNumber) from page script is forwarded to the OrderPaymentMentalHealthManager
 * created in onCreate. Closing the activity clears the static ListenerHolder.listener before the
 * normal finish runs.
 */
package com.melsano.tbxapp.activity.user_mine;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.manager.OrderPaymentMentalHealthManager;

import androidx.viewbinding.ViewBindings;
import signal.ListenerHolder;
import ui.binding.ProfileInfoBinding;
import ui.binding.WebPageBinding;

public class PrivacyProtocolLocalActivity extends BActivity {
    public static final int DEFAULT_STATE = 0;

    public WebPageBinding binding;
    /**
     * Created in onCreate before the bridge is registered, so it is set before the page can call
     * pay.
     */
    public OrderPaymentMentalHealthManager paymentManager;

    @Override
    public final void finish() {
        // The static listener is reset each time this screen finishes, before the platform finish
        // runs.
        ListenerHolder.listener = null;
        super.finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_privacy_protocol, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            // Unlike the other activities, missingId is switched to webPrivacyProtocol only after
            // this lookup fails, which still names the right view in the exception.
            WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webPrivacyProtocol);
            if (webView != null) {
                LinearLayout layout = (LinearLayout) root;
                binding = new WebPageBinding(layout, toolbarLayout, webView);
                setContentView(layout);
                binding.toolbarLayout.avatarImage.setOnClickListener(new PrivacyProtocolDialogClickListener(this, 0));
                paymentManager = new OrderPaymentMentalHealthManager(this);

                //// 获取 Intent 数据
                final Intent intent = getIntent();
                // Either extra may be absent; both are passed on unchecked to setText and loadUrl.
                final String title = intent.getStringExtra("title");
                final String url = intent.getStringExtra("url");

                //// 显示标题
                binding.toolbarLayout.subtitleText.setText(title);

                //WebView 设置
                WebSettings webSettings = binding.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                //缩放控制
                webSettings.setBuiltInZoomControls(false);
                // A wide viewport together with setLoadWithOverviewMode below loads pages zoomed
                // out to fit their width.
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportZoom(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setGeolocationEnabled(true);
                webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                webSettings.setLoadWithOverviewMode(true);
                // LOAD_NO_CACHE makes every load ignore cached copies and use the network.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Keeps link taps inside this WebView instead of handing them to another app.
                binding.webView.setWebViewClient(new PassThroughWebViewClient());

                //JS 通道
                JsBridge jb = new JsBridge();
                // Page script reaches the bridge as window.callNative; only methods marked
                // @JavascriptInterface, here just pay, are visible to it.
                binding.webView.addJavascriptInterface(jb, "callNative");

                //加载页面
                binding.webView.loadUrl(url);
                return;
            }
            missingId = R.id.webPrivacyProtocol;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    ////Js 通道
    public final class JsBridge {
        /**
         * Runs on the WebView's JavaScript thread, not the main thread, and passes the order
         * number straight to submitOrder.
         */
        @JavascriptInterface
        public void pay(String orderNumber) {
            paymentManager.submitOrder(orderNumber);
        }
    }
}
