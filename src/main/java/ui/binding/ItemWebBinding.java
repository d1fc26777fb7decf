/*
 * Pairs a TextView titleText with a WebView under a LinearLayout root, both fixed in the
 * constructor. The binding holds no listeners, so page loading and title updates are done by the
 * caller through the two fields.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public ItemWebBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                               @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
