/*
 * Pairs a LinearLayout root with a WebView, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final WebView webView;

    /**
     * Stores both references as given, without looking them up.
     */
    public WebViewBinding(@NonNull LinearLayout linearLayout, @NonNull WebView webView) {
        this.rootLayout = linearLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
