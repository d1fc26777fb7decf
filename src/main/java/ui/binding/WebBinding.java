/*
 * Pairs a LinearLayout root with the WebView it contains, filled once through the constructor.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    public WebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root.
        return rootView;
    }

}
