/*
 * Wraps the item_big_icon layout so callers reach its one text view through a typed field instead
 * of repeated lookups. Both inflate overloads end in bind, which checks the view and builds the
 * holder; bind can also be called on its own for a view inflated elsewhere.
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

public final class ItemBigIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIcon;

  private ItemBigIconBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. Attaching is done by
    // hand below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_big_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigIconBinding bind(@NonNull View rootView) {
    TextView tvIcon = rootView.findViewById(R.id.tv_icon);
    if (tvIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBigIconBinding((LinearLayout) rootView, tvIcon);
  }
}
