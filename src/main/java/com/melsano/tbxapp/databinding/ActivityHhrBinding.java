/*
 * Binds the activity_hhr layout to a holder with a LinearLayout root and a single included bar
 * with id appPar. That bar is exposed only through its own ActivityBarTransparentBinding, not as a
 * raw view. inflate inflates the layout and calls bind. bind either wraps the found bar or throws
 * a NullPointerException naming appPar.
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

public final class ActivityHhrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field holds the included bar's binding rather than its View. Callers reach the bar's
   * children through that binding, and its root through getRoot.
   */
  @NonNull
  public final ActivityBarTransparentBinding appPar;

  private ActivityHhrBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHhrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hhr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      View appPar = rootView.findViewById(R.id.appPar);
      if (appPar == null) {
        id = R.id.appPar;
        break missingId;
      }
      // Only the presence of appPar is checked here; the inner views of the bar are left to this
      // nested bind call.
      ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);

      return new ActivityHhrBinding((LinearLayout) rootView, binding_appPar);
    }
    // This line is reached only through the break above, so the id named here is always appPar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
