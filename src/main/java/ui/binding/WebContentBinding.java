/*
 * Holds a LinearLayout root, a nested ProfileInfoBinding as toolbarLayout and a WebView. The
 * toolbar views are reached through the nested binding's own fields.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    /**
     * Stores the references in field order.
     */
    public WebContentBinding(@NonNull LinearLayout rootView,
            @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer root, not toolbarLayout's root.
        return rootView;
    }

}
