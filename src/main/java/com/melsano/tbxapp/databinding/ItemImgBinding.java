/*
 * Binds the item_img layout, whose whole content is one RoundImageView root. bind does no ID
 * lookup: it rejects null and casts the root, and the inflate methods route through it.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  private ItemImgBinding(@NonNull RoundImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RoundImageView throws ClassCastException here.
    return new ItemImgBinding((RoundImageView) rootView);
  }
}
