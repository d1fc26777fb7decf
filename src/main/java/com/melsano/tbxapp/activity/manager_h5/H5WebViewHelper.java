package com.melsano.tbxapp.activity.manager_h5;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Common set-up of the H5 screens' WebView: scripts and DOM storage on (the pages talk to the app
 * through the "callNative" bridge each screen adds), no cache, wide viewport, and every link kept in
 * the same WebView. pageLoadListener, when set, hears when a page has finished loading.
 */
public final class H5WebViewHelper {

    public interface PageLoadListener {
        void onPageLoaded();
    }

    public final Context context;

    public PageLoadListener pageLoadListener;

    public H5WebViewHelper(Context context) {
        this.context = context;
    }

    public void bindWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Pages stay in this WebView; other schemes (tel:, weixin: …) are not opened.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageLoadListener != null) {
                    pageLoadListener.onPageLoaded();
                }
            }
        });
    }
}
