/*
 * Binds the item_material_parent layout to its root LinearLayout, a child linearLayout and
 * tv_material. inflate creates the tree detached, optionally adds it to a parent, and passes the
 * root to bind, which finds the two children in that order. A missing child makes bind throw a
 * NullPointerException naming its id rather than return a partial binding.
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

public final class ItemMaterialParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvMaterial;

  private ItemMaterialParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvMaterial) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvMaterial = tvMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the parent
    // but still returns the item view itself. addView below performs any requested attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialParentBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(R.id.tv_material);
      if (tvMaterial == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise the cast throws a ClassCastException once both
      // lookups succeed.
      return new ItemMaterialParentBinding((LinearLayout) rootView, linearLayout, tvMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
