/*
 * Binds the item_tang_shi_san_bai_other layout: a LinearLayout root with two TextViews, tvCategory
 * and tvDetails. The inflate overloads create the view, add it to a parent only on request, and
 * hand it to bind. bind looks up tv_category and then tv_details. It casts the root only after
 * both are found and throws a NullPointerException naming the first missing ID.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemTangShiSanBaiOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDetails;

  private ItemTangShiSanBaiOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategory, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTangShiSanBaiOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTangShiSanBaiOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it instead and fails when parent is null.
    View root = inflater.inflate(R.layout.item_tang_shi_san_bai_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTangShiSanBaiOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_category is checked before tv_details, so if both are missing the message names
      // tv_category.
      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemTangShiSanBaiOtherBinding((LinearLayout) rootView, tvCategory, tvDetails);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
