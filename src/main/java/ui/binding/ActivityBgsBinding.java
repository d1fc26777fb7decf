/*
 * Pairs a LinearLayout root with a WebView for one layout; the constructor only stores the two
 * views it is handed, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBgsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WebView webView;

    /**
     * Nothing is inflated or looked up here, so the caller must locate both views before building
     * the binding.
     */
    public ActivityBgsBinding(@NonNull LinearLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
