/*
 * Groups a LinearLayoutCompat root, a WebView and a nested ProfileInfoBinding held as
 * toolbarLayout. That sub-layout's views are reached through the nested binding's own fields
 * rather than this class.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class CompatWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    public CompatWebBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer root, not the nested toolbarLayout binding's root.
        return rootView;
    }

}
