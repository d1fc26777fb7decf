/*
 * Shows the composition feature's home page in a WebView. onCreate builds the binding around its
 * single WebView, sets homeUrl to the web app base joined with relativeUrl, loads it, and
 * registers a "callNative" bridge whose methods let the page close the activity or open the
 * Chinese or English photo screen. The back key steps back through the WebView history before
 * finishing, and onDestroy destroys the WebView.
 */
package com.melsano.tbxapp.activity.manager_ai_composition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_h5.H5WebViewHelper;

import api.ApiUrls;

import ui.binding.WebViewBinding;

import app.util2.UserPrefs;

import androidx.viewbinding.ViewBindings;

public class H5HomeAiZwActivity extends BActivity {
    public WebViewBinding binding;
    /**
     * Built when the activity object is created, so the user key is read once then; for a key
     * "abc" it is "#/pages/index/index?userKey=abc".
     */
    public final String relativeUrl = "#/pages/index/index".concat("?userKey=").concat(UserPrefs.getUserKey());
    /**
     * The starting value is replaced in onCreate before anything loads it.
     */
    public String homeUrl = api.ApiUrls.at("http://192.168.0.105:5174/#/pages/index/index").concat("?userKey=").concat(UserPrefs.getUserKey());

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_ai_composition, null, false);
        // 查找 WebView
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.webView));
        }
        // 手动构造 ViewBinding
        LinearLayout layout = (LinearLayout) root;
        binding = new WebViewBinding(layout, webView);
        setContentView(layout);

        // The route is appended directly, so tingxieWebUrl has to end where a hash route can
        // follow.
        homeUrl = ApiUrls.tingxieWebUrl.concat(relativeUrl);
        setStatusBarDark();
        H5WebViewHelper h5WebViewHelper = new H5WebViewHelper(this);
        h5WebViewHelper.bindWebView(binding.webView);

        // 注入JS桥接
        H5HomeJsBridge bridge = new H5HomeJsBridge(this);
        binding.webView.addJavascriptInterface(bridge, "callNative");
        // 加载网页
        binding.webView.loadUrl(homeUrl);
        // 处理返回按钮
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first walks the page's own history; only at its first entry does it close
                // the activity.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    H5HomeAiZwActivity.this.finish();
                }
            }
        });
    }
    /**
     * Static, so it holds only the activity it finishes or starts screens from.
     */
    public static final class H5HomeJsBridge{
        public final Activity activity;

        public H5HomeJsBridge(Activity activity){
            this.activity = activity;
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            activity.finish();
        }

        @JavascriptInterface
        public void startChineseEvaluation() {
            Context context = activity;
            // Started from the activity's context, so the new screen goes on top of this page; the
            // photo screens finish when they hand off an image, so this page is what remains
            // beneath.
            context.startActivity(new Intent(context, CnTakePhotoActivity.class));
        }

        @JavascriptInterface
        public void startEnglishEvaluation(){
            Context context = activity;
            context.startActivity(new Intent(context, EnTakePhotoActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super so the page is torn down only once the activity has
        // gone through its own destroy.
        binding.webView.destroy();
    }
}
