/*
 * Keeps every link the page opens inside the same WebView by never overriding a URL load.
 */
package com.melsano.tbxapp.activity.manager_supervise;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PassThroughWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 返回false，链接交由当前WebView加载
        return false;
    }
}
