/*
 * Binds the item_0_yuan_gou layout to typed references: a RelativeLayout root, an ImageView
 * imgIsSinged, and TextViews tvDay and tvWeek. Both inflate overloads end in bind, which checks
 * the three children in that order and builds the binding. relativeLayout is not looked up; it is
 * the root itself.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class Item0YuanGouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIsSinged;

  /**
   * This is the same object as the root view returned by getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  private Item0YuanGouBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIsSinged,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgIsSinged = imgIsSinged;
    this.relativeLayout = relativeLayout;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0YuanGouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0YuanGouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the inflated item rather than parent. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_0_yuan_gou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0YuanGouBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.imgIsSinged;
      ImageView imgIsSinged = (ImageView) rootView.findViewById(id);
      if (imgIsSinged == null) {
        break missingId;
      }

      // The root cast needs no id, so id still holds R.id.imgIsSinged. A root of another type
      // throws ClassCastException here, before tvDay is looked up.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new Item0YuanGouBinding((RelativeLayout) rootView, imgIsSinged, relativeLayout, tvDay,
          tvWeek);
    }
    // If only tvWeek is absent, id is R.id.tvWeek at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
