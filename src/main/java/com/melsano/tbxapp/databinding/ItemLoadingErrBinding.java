/*
 * Binds the item_loading_err layout, a LinearLayout root with an error image and a tip text view.
 * inflate creates the layout and passes its root to bind. bind looks up the image and then the
 * text by ID, and throws on the first one that is missing, so no field of a returned binding is
 * null.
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

public final class ItemLoadingErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErr;

  @NonNull
  public final TextView tipLoadingErr;

  private ItemLoadingErrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErr,
      @NonNull TextView tipLoadingErr) {
    this.rootView = rootView;
    this.imgErr = imgErr;
    this.tipLoadingErr = tipLoadingErr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachment is left to addView, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_loading_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingErrBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // The image is checked before the tip, so when both are missing the exception names img_err.
      id = R.id.img_err;
      ImageView imgErr = rootView.findViewById(id);
      if (imgErr == null) {
        break missingId;
      }

      id = R.id.tip_loading_err;
      TextView tipLoadingErr = rootView.findViewById(id);
      if (tipLoadingErr == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even after both lookups
      // succeed.
      return new ItemLoadingErrBinding((LinearLayout) rootView, imgErr, tipLoadingErr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
