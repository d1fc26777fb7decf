/*
 * Binds the activity_supervise1 layout, whose root is a RelativeLayout holding an app bar, an
 * included bottom section and a WebView. bind wraps both included layouts in their own bindings,
 * ActivityBar1Binding and LayoutVipPageBottomUi1Binding. It then looks up the WebView, throwing on
 * the first required view absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivitySupervise1Binding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings here, and getRoot
   * returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * A nested binding for an included layout, so its children are reached through includeBottomUi's
   * fields.
   */
  @NonNull
  public final LayoutVipPageBottomUi1Binding includeBottomUi;

  @NonNull
  public final WebView web;

  private ActivitySupervise1Binding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBar1Binding appBar,
      @NonNull LayoutVipPageBottomUi1Binding includeBottomUi, @NonNull WebView web) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeBottomUi = includeBottomUi;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupervise1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervise1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by hand below, so a null parent is fine unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_supervise1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupervise1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.includeBottomUi;
      View includeBottomUi = rootView.findViewById(id);
      if (includeBottomUi == null) {
        break missingId;
      }
      // Found by id like the app bar, then handed whole to LayoutVipPageBottomUi1Binding.bind to
      // build the nested binding.
      LayoutVipPageBottomUi1Binding binding_includeBottomUi = LayoutVipPageBottomUi1Binding.bind(includeBottomUi);

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree with another root type fails
      // with ClassCastException.
      return new ActivitySupervise1Binding((RelativeLayout) rootView, binding_appBar,
          binding_includeBottomUi, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
