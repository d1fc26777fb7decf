/*
 * Binds the item_apk_update layout, whose root is itself a TextView, so the binding exposes that
 * one view under two names. bind does no child lookup: it checks the root for null and casts it.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemApkUpdateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDetails;

  private ItemApkUpdateBinding(@NonNull TextView rootView, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apk_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApkUpdateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView is passed as both root and tvDetails, so getRoot() and tvDetails are one
    // object. A root of another type throws ClassCastException here.
    TextView textView = (TextView) rootView;
    return new ItemApkUpdateBinding(textView, textView);
  }
}
