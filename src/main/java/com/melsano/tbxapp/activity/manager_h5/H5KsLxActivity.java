/*
 * Hosts a web page in a WebView. onCreate joins ApiUrls.tingxieWebUrl with a route carrying the
 * user key and sets a fixed status bar colour. It then configures the view through
 * H5WebViewHelper, exposes KsLxJsBridge to page scripts as callNative and loads the URL. A back
 * press walks the WebView history before finishing, and onDestroy destroys the WebView.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import api.ApiUrls;
import ui.binding.ActivityH5Binding;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import app.util2.UserPrefs;

public class H5KsLxActivity extends BActivity {

    public ActivityH5Binding binding;

    /**
     * This field initializer runs when the activity object is constructed, so
     * UserPrefs.getUserKey() is read once, before onCreate. For example, a key of abc gives
     * userKey=abc&grade=一年级上.
     */
    public final String pagePath = "#/pages/mathKouSuan/index?userKey=".concat(UserPrefs.getUserKey()).concat("&grade=")
            .concat("一年级上");
    public String url = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = ApiUrls.tingxieWebUrl.concat(pagePath);

        getWindow().setStatusBarColor(Color.parseColor("#DAF4EF"));
        H5WebViewHelper viewHelper = new H5WebViewHelper(this);
        viewHelper.bindWebView(binding.webView);

        KsLxJsBridge jsBridge = new KsLxJsBridge(this);
        // The bridge is registered before loadUrl, so page scripts can reach it as
        // window.callNative on this load.
        binding.webView.addJavascriptInterface(jsBridge, "callNative");
        binding.webView.loadUrl(url);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.webView.destroy(); // 销毁webview
    }

    // JS回调原生方法
    public static final class KsLxJsBridge {
        public final Activity activity;

        public KsLxJsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public String isVip() {
            // The result goes to JavaScript as a string: "1" when either membership check passes,
            // otherwise "0".
            if (MembershipDateUtils.isVipValid() || MembershipDateUtils.isWithinDateRange()) {
                return "1";
            }
            return "0";
        }

        @JavascriptInterface
        public void openVip() {
            MembersActivity.startForAction(activity);
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            activity.finish();
        }
    }
}
