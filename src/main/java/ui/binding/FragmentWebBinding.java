/*
 * Pairs a TextView titleText with a WebView under one LinearLayout root, stored once at
 * construction. The binding has no listeners or logic, so keeping titleText in step with webView
 * is the caller's job.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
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
