/*
 * Binds the item_loading layout, a LinearLayout root holding an image view and a tip text view.
 * The inflate methods end in bind. bind checks the image first and the tip second, and throws
 * naming the first ID it cannot find, so a returned binding has both views.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView tipLoading;

  private ItemLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading,
      @NonNull TextView tipLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.tipLoading = tipLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the parent is used only to build layout params, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_loading;
      // A view under img_loading that is not an ImageView throws ClassCastException on this
      // assignment rather than being treated as missing.
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.tip_loading;
      TextView tipLoading = rootView.findViewById(id);
      if (tipLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLoadingBinding((LinearLayout) rootView, imgLoading, tipLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
