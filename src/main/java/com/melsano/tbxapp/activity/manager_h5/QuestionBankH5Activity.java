/*
 * Shows a practice page chosen by the "name" intent extra and exposes QuestionBankJsBridge as
 * callNative. Once the page loads, the helper's listener reveals the back icon and turns the title
 * text into a history button. That button opens QuestionBankH5RecordsActivity. The back icon and
 * the system back both go back in WebView history before finishing, and onDestroy destroys the
 * WebView.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import api.ApiUrls;
import ui.binding.ActivityQuestionBankH5Binding;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import app.util2.UserPrefs;

public class QuestionBankH5Activity extends BActivity {

    public ActivityQuestionBankH5Binding binding;
    public String url = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBankH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra goes straight into the route. String.concat throws NullPointerException when
        // name is absent. For example, name "unit1" gives agentWebUrl +
        // "#/practice/unit1?userkey=<key>&packname=小学英语".
        String name = getIntent().getStringExtra("name");

        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        url = ApiUrls.agentWebUrl.concat("#/practice/").concat(name).concat("?userkey=").concat(UserPrefs.getUserKey())
                .concat("&packname=").concat("小学英语");

        binding.iconImage.setVisibility(View.GONE);
        H5WebViewHelper viewHelper = new H5WebViewHelper(this);
        viewHelper.bindWebView(binding.webView);
        // This is assigned before loadUrl. On load it shows the back icon and restyles the title
        // as small 12sp text with the record icon drawn above it.
        viewHelper.pageLoadListener = new H5WebViewHelper.PageLoadListener() {
            @Override
            public void onPageLoaded() {
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.titleText.setText("历史答题");
                binding.titleText.setTextSize(12.0F);
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_jilu, 0, 0);
            }
        };

        QuestionBankJsBridge jsBridge = new QuestionBankJsBridge(this);
        binding.webView.addJavascriptInterface(jsBridge, "callNative");
        binding.webView.loadUrl(url);

        // This is set after loadUrl and replaces any WebChromeClient set on this WebView earlier,
        // including by bindWebView.
        binding.webView.setWebChromeClient(new QuestionBankChromeClient());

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

        // The click listener is attached at once, although the title only gets its label and icon
        // after the page loads.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.startActivity(currentActivity, QuestionBankH5RecordsActivity.class);
            }
        });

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
        binding.webView.destroy(); // 销毁webview
    }

    // JS回调原生方法
    public static final class QuestionBankJsBridge {
        public final Activity activity;

        public QuestionBankJsBridge(Activity activity) {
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
