/*
 * Holds a LinearLayout root, a nested ProfileInfoBinding as toolbarLayout and a WebView. It is
 * filled once by the constructor and read through the final fields.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    /**
     * Stores the references in field order.
     */
    public WebPageBinding(@NonNull LinearLayout rootView,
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
