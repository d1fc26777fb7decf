/*
 * Binds a layout made of an included bar and a WebView under a LinearLayout root. inflate creates
 * R.layout.activity_web and passes it to bind. bind checks the bar first and the WebView second,
 * and throws with the first missing view's resource name. The bar is kept as a nested
 * ActivityBar1Binding, not as a raw view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * web 网页
 */
public final class ActivityWebBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ActivityBar1Binding appBar;

@NonNull
public final WebView webPrivacyProtocol;

private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
        @NonNull WebView webPrivacyProtocol) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webPrivacyProtocol = webPrivacyProtocol;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching happens below. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.appBar;
        View appBar = rootView.findViewById(id);
        if (appBar == null) {
            break missingId;
        }
        // Wraps the included bar before the WebView is checked, so if both are missing only appBar
        // is reported. An exception from the nested bind reaches this method's caller unchanged.
        ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

        id = R.id.webPrivacyProtocol;
        WebView webPrivacyProtocol = rootView.findViewById(id);
        if (webPrivacyProtocol == null) {
            break missingId;
        }

        // Both lookups succeeded here. The root still has to be a LinearLayout, or the cast throws
        // ClassCastException.
        return new ActivityWebBinding((LinearLayout) rootView, binding_appBar, webPrivacyProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
