/*
 * Hosts a web page in a WebView. onCreate joins ApiUrls.tingxieWebUrl with a fixed route that
 * carries the user key, configures the view through H5WebViewHelper and applies the dark status
 * bar. It then exposes XxJhJsBridge to page scripts as callNative and loads the URL. A back press
 * walks the WebView history before finishing, and onDestroy destroys the WebView.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.app.Activity;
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

public class H5XxJhActivity extends BActivity {

    public ActivityH5Binding binding;

    /**
     * This field initializer runs at object construction, so the user key is read once, before
     * onCreate. semester is sent with an empty value. For example, key abc ends the route with
     * &id=357&userKey=abc.
     */
    public final String pagePath = "#/pages/learningGoal/lesson?grade=一年级上册&semester=&id=357&userKey="
            .concat(UserPrefs.getUserKey());
    public String url = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = ApiUrls.tingxieWebUrl.concat(pagePath);

        H5WebViewHelper viewHelper = new H5WebViewHelper(this);
        viewHelper.bindWebView(binding.webView);
        setStatusBarDark();

        XxJhJsBridge jsBridge = new XxJhJsBridge(this);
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
    public static final class XxJhJsBridge {
        public final Activity activity;

        public XxJhJsBridge(Activity activity) {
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
