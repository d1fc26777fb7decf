/*
 * Binds R.layout.activity_null, whose only required child is the transparent app bar include under
 * R.id.appPar. inflate always ends in bind, which wraps that view in ActivityBarTransparentBinding
 * or throws a NullPointerException naming the id when it is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * A view binding to get access to the views in activity_null.xml
 */
public final class ActivityNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the transparent bar; the field and id are spelled appPar, and bind looks up
   * exactly that id.
   */
  @NonNull
  public final ActivityBarTransparentBinding appPar;

  private ActivityNullBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarTransparentBinding appPar) {
    this.rootView = rootView;
    this.appPar = appPar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNullBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the error path below can only ever report R.id.appPar.
    missingId: {
      id = R.id.appPar;
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNullBinding((LinearLayout) rootView, binding_appPar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
