/*
 * Binds the item_super_c_purchasd_material layout, a LinearLayout root with one TextView exposed
 * as tvMaterial. Callers either inflate through this class or hand an existing view to bind. bind
 * resolves tv_material by ID and casts the root. When the text view is missing, bind throws a
 * NullPointerException that names the missing resource instead of returning a partial binding.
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

public final class ItemSuperCPurchasdMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaterial;

  private ItemSuperCPurchasdMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaterial) {
    this.rootView = rootView;
    this.tvMaterial = tvMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperCPurchasdMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a parent; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperCPurchasdMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_super_c_purchasd_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperCPurchasdMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSuperCPurchasdMaterialBinding((LinearLayout) rootView, tvMaterial);
    }
    // Reached only if tv_material was not found; id still holds its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
