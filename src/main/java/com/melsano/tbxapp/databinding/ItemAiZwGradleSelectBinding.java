/*
 * Binds the item_ai_zw_gradle_select layout, a LinearLayout root with a required TextView
 * tvSelect, to typed references. The inflate overloads inflate the layout and hand it to bind,
 * which can also be called directly on a view inflated elsewhere.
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

public final class ItemAiZwGradleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  private ItemAiZwGradleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiZwGradleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiZwGradleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so root is the inflated item, not parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_zw_gradle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiZwGradleSelectBinding bind(@NonNull View rootView) {
    TextView tvSelect = (TextView) rootView.findViewById(R.id.tvSelect);
    if (tvSelect == null) {
      // Only one view is required, so the id is used directly instead of the labeled block the
      // larger bindings use. The full resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(R.id.tvSelect);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAiZwGradleSelectBinding((LinearLayout) rootView, tvSelect);
  }
}
