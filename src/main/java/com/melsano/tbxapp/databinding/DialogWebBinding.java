/*
 * Wraps the inflated dialog_web layout in a binding object: inflate builds the view tree, bind
 * looks up the close image and the confirm text, and the private constructor keeps those
 * references so callers reach the views as fields instead of through id lookups.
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

/**
 * Binds dialog_web: a LinearLayout root with an ImageView under imgClose and a TextView under
 * tvConfirm.
 */
public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate even though attachToParent is false here, so it can still
    // supply layout params; the view is added by hand below only when attaching is asked for.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new DialogWebBinding((LinearLayout) rootView, imgClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
