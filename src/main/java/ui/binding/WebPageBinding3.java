package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root paired with a WebView; both are stored unchanged.
 */
public final class WebPageBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WebView webView;

    public WebPageBinding3(@NonNull LinearLayout root, @NonNull WebView webView) {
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
