/*
 * Binds the activity_web_stroke_order layout: a LinearLayoutCompat root holding a WebView and an
 * app bar. bind looks up the app bar view by id and wraps it in its own ActivityBar1Binding before
 * looking up the WebView. A missing id ends in a NullPointerException naming it.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityWebDorbeVioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final WebView mWebView;

  private ActivityWebDorbeVioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDorbeVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it before
   * bind runs.
   */
  @NonNull
  public static ActivityWebDorbeVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_stroke_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDorbeVioBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      View appBar;
      id = R.id.appBar;
      appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound before mWebView is looked up, so anything ActivityBar1Binding.bind
      // throws surfaces first and is not caught here.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      return new ActivityWebDorbeVioBinding((LinearLayoutCompat) rootView, binding_appBar,
          mWebView);
    }
    // id still holds whichever of the two lookups failed, so the message names appBar or mWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
