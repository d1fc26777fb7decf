/*
 * Binds the layout_book_loading layout, a ConstraintLayout root with a close ImageView and two
 * included sub-layouts. For each sub-layout, bind finds the container view by ID and passes it to
 * that layout's own bind. The sub-layouts' children are then reached through loading and
 * loadingErr instead of being fields of this class.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class LayoutBookLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeLoading;

  /**
   * Holds a nested binding built from the view with ID loading, not a direct view reference.
   */
  @NonNull
  public final ItemLoadingBinding loading;

  @NonNull
  public final ItemLoadingErrBinding loadingErr;

  private LayoutBookLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeLoading, @NonNull ItemLoadingBinding loading,
      @NonNull ItemLoadingErrBinding loadingErr) {
    this.rootView = rootView;
    this.closeLoading = closeLoading;
    this.loading = loading;
    this.loadingErr = loadingErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called after inflating
    // without attaching.
    View root = inflater.inflate(R.layout.layout_book_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_loading;
      ImageView closeLoading = rootView.findViewById(id);
      if (closeLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check here covers the container with this ID, not the views inside it.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ItemLoadingBinding binding_loading = ItemLoadingBinding.bind(loading);

      id = R.id.loading_err;
      View loadingErr = rootView.findViewById(id);
      if (loadingErr == null) {
        break missingId;
      }
      ItemLoadingErrBinding binding_loadingErr = ItemLoadingErrBinding.bind(loadingErr);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutBookLoadingBinding((ConstraintLayout) rootView, closeLoading,
          binding_loading, binding_loadingErr);
    }
    // id holds whichever of the three IDs was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
