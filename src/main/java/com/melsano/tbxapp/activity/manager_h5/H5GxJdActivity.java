/*
 * Shows the Chinese classics book list web page, addressed by tingxieWebUrl plus a hash route that
 * carries the user key. Its scripts get a callNative bridge that can close the screen, report
 * membership as "1" or "0" and open the membership screen. Back steps through the page history
 * before it closes the screen.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import ui.binding.ActivityH5Binding;

import app.util2.UserPrefs;

public class H5GxJdActivity extends BActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Evaluated when the activity is constructed, so the user key is read once per screen
     * instance.
     */
    public final String pagePath = "#/pages/chineseClassics/bookList?userKey=" + UserPrefs.getUserKey();
    public String url = "";


    public ActivityH5Binding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        url = api.ApiUrls.tingxieWebUrl + pagePath;
        setStatusBarDark();
        new H5WebViewHelper(this).bindWebView(binding.webView);
        ClassicsJsBridge jsBridge = new ClassicsJsBridge(this);
        // Added before loadUrl so that the first page load can already call callNative.
        binding.webView.addJavascriptInterface(jsBridge, "callNative");
        binding.webView.loadUrl(url);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    public static final class ClassicsJsBridge {

        public final Activity activity;

        public ClassicsJsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            activity.finish();
        }

        @JavascriptInterface
        public String isVip() {
            // Either a valid membership or the date-range check makes the answer "1".
            if (MembershipDateUtils.isVipValid() || MembershipDateUtils.isWithinDateRange())
                return "1";
            else
                return "0";
        }

        @JavascriptInterface
        public void openVip() {
            MembersActivity.startForAction(activity);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }
}
