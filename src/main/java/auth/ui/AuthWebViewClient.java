/*
 * A WebViewClient for AuthWebDialog that keeps the config and, after each finished page, calls
 * getClass on it, which throws if the config is null.
 */
package auth.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 内置浏览器的WebViewClient
 */

public final class AuthWebViewClient extends WebViewClient {

    public final AuthConfig config;

    public AuthWebViewClient(AuthWebDialog dialog, AuthConfig authConfig) {
        config = authConfig;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        config.getClass();
    }
}
