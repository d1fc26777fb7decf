/*
 * Returns false for every link the page follows, so the hosting WebView loads each URL itself
 * instead of passing it elsewhere.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// 页面中的链接在当前 WebView 中打开
public final class PassThroughWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
