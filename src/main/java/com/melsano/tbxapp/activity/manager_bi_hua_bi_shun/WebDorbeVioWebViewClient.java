/*
 * A WebViewClient that only defers to the default page-finished handling, so pages load inside the
 * activity's WebView.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebDorbeVioWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
