/*
 * Shows a web page whose title and address arrive as the Intent extras title and url. The page is
 * loaded into a WebView with JavaScript, DOM storage, zoom and a wide viewport enabled, and with
 * the cache bypassed. A custom WebViewClient decides which navigations stay inside the view. The
 * back image finishes the activity.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melsano.tbxapp.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_privacy_protocol)
public class PrivacyProtocolLocalActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.web_privacy_protocol)
    private WebView web_privacy_protocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        tv_title.setText(title);
        WebSettings webSettings = web_privacy_protocol.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setSupportZoom(true);
        // Wide viewport together with loadWithOverviewMode starts the page zoomed out to fit the
        // screen width.
        web_privacy_protocol.getSettings().setUseWideViewPort(true);
        web_privacy_protocol.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every open fetch the page from the network, so an edited page shows
        // up without clearing data.
        web_privacy_protocol.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_privacy_protocol.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Intercepts only below API 26, and only when getHitTestResult is null, meaning
                // the navigation did not come from a tapped element. In that case http and https
                // links are loaded into this same view and true is returned. Any other scheme,
                // such as tel:, is swallowed, with true returned and nothing loaded. In every
                // other case false lets the WebView load the URL itself.
                if (Build.VERSION.SDK_INT < 26) {
                    if (view.getHitTestResult() == null) {
                        try {
                            if (url.startsWith("http:") || url.startsWith("https:")) {
                                view.loadUrl(url);
                            }
                            return true;
                        } catch (Exception e) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        web_privacy_protocol.loadUrl(url);
    }

    @Event(value = {R.id.img_back})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

}
