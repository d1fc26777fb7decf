/*
 * Stores a LinearLayoutCompat root and a WebView, both set once in the constructor. getRoot
 * returns the root typed as a plain View, so callers that need LinearLayoutCompat methods use
 * rootView directly.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebCompatBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final WebView webView;

    public ActivityWebCompatBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
