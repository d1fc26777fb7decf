/*
 * Hosts a web page in a WebView. onCreate joins ApiUrls.tingxieWebUrl with a fixed hash route and
 * configures the view through H5WebViewHelper. It then exposes an HzTxJsBridge to page scripts as
 * callNative and loads the URL. A back press walks the WebView history before closing the screen,
 * and onDestroy destroys the WebView.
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

public class H5HzTxActivity extends BActivity {

    public ActivityH5Binding binding;

    /**
     * This hash route carries fixed grade, semester, id and type parameters and includes no user
     * key.
     */
    public final String pagePath = "#/pages/wordSpell/lesson?grade=一年级下册&semester=小学语文&id=359&type=hanzi";
    public String url = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = ApiUrls.tingxieWebUrl.concat(pagePath);
        setStatusBarDark();
        H5WebViewHelper viewHelper = new H5WebViewHelper(this);
        viewHelper.bindWebView(binding.webView);

        HzTxJsBridge jsBridge = new HzTxJsBridge(this);
        // The bridge is registered before loadUrl, so page scripts can reach it as
        // window.callNative on this load.
        binding.webView.addJavascriptInterface(jsBridge,"callNative");
        binding.webView.loadUrl(url);


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // The back press finishes the activity only when no WebView history remains.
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
        binding.webView.destroy(); //销毁webview
    }

    //JS回调原生方法
    public static final class HzTxJsBridge {
        public final Activity activity;

        public HzTxJsBridge(Activity activity) {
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
