/*
 * Shows the #/learning/growth page from ApiUrls.agentWebUrl for the current user and exposes
 * RankingListJsBridge as callNative. The back icon starts hidden, and the helper's page-load
 * listener reveals it. Both the icon and the system back go back in WebView history first and
 * finish the activity only when none is left. onDestroy destroys the WebView.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import api.ApiUrls;
import ui.binding.ActivityQuestionBankH5Binding;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import app.util2.UserPrefs;

public class H5RankingListActivity extends BActivity {

    public ActivityQuestionBankH5Binding binding;
    public String url = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBankH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarDark();
        // The URL is built in onCreate, so the user key is read at that moment. For example, key
        // abc gives agentWebUrl + "#/learning/growth?userkey=abc&packname=小学英语".
        url = ApiUrls.agentWebUrl.concat("#/learning/growth?userkey=").concat(UserPrefs.getUserKey()).concat("&packname=")
                .concat("小学英语");

        // The icon stays hidden until onPageLoaded runs, so it appears only after the page has
        // loaded.
        binding.iconImage.setVisibility(View.GONE);
        H5WebViewHelper viewHelper = new H5WebViewHelper(this);
        viewHelper.bindWebView(binding.webView);

        // The listener is assigned before loadUrl, so it is already set when the first load
        // starts.
        viewHelper.pageLoadListener = new H5WebViewHelper.PageLoadListener() {
            @Override
            public void onPageLoaded() {
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        };

        RankingListJsBridge jsBridge = new RankingListJsBridge(this);
        binding.webView.addJavascriptInterface(jsBridge, "callNative");
        binding.webView.loadUrl(url);

        // This uses the same history-first logic as the system back callback below, so both exits
        // behave alike.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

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
    public static final class RankingListJsBridge {
        public final Activity activity;

        public RankingListJsBridge(Activity activity) {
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
