/*
 * Wraps the item_my_material layout, whose root is a LinearLayout, in an object of typed child
 * references. inflate creates the tree without attaching it, adds it to parent on request, and
 * calls bind. bind finds imgTypeIcon, re_parent, tv_material and tv_share in that order. Either
 * every reference is set, or bind throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemMyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvShare;

  private ItemMyMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeIcon,
      @NonNull RelativeLayout reParent, @NonNull TextView tvMaterial, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgTypeIcon = imgTypeIcon;
    this.reParent = reParent;
    this.tvMaterial = tvMaterial;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root, not the parent. addView
    // below does any attach and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMaterialBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgTypeIcon;
      ImageView imgTypeIcon = rootView.findViewById(R.id.imgTypeIcon);
      if (imgTypeIcon == null) {
        break missingId;
      }

      // The lookup uses the XML id re_parent; reParent is only the field name the result is stored
      // under.
      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(R.id.re_parent);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(R.id.tv_material);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemMyMaterialBinding((LinearLayout) rootView, imgTypeIcon, reParent, tvMaterial,
          tvShare);
    }
    // Only reached via a break, with id holding the last id assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
