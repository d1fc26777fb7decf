/*
 * Binds the item_super_combination_productinfo layout, a LinearLayout root with one TextView
 * exposed as tvIcon. The inflate overloads create the view, optionally add it to a parent, and
 * pass it to bind. bind finds tvIcon by ID and casts the root. A missing tvIcon becomes a
 * NullPointerException naming the ID, so no binding is returned with an absent view.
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

public final class ItemSuperCombinationProductinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIcon;

  private ItemSuperCombinationProductinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperCombinationProductinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperCombinationProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attachment explicit; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_super_combination_productinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperCombinationProductinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemSuperCombinationProductinfoBinding((LinearLayout) rootView, tvIcon);
    }
    // Only reached after a failed lookup, with id still equal to R.id.tvIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
