/*
 * Binds the item_h_fenlei_agent layout, whose root is a single TextView with no children. tvFl and
 * getRoot() refer to that same view. bind does no ID lookup and only checks for null before
 * casting.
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

public final class ItemHFenleiAgentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFl;

  private ItemHFenleiAgentBinding(@NonNull TextView rootView, @NonNull TextView tvFl) {
    this.rootView = rootView;
    this.tvFl = tvFl;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHFenleiAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHFenleiAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachment happens through addView so
    // that bind gets the TextView root.
    View root = inflater.inflate(R.layout.item_h_fenlei_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHFenleiAgentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView", so the binding is never
    // built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvFl is the root cast to TextView, not a child found by ID, and any other root type throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemHFenleiAgentBinding((TextView) rootView, textView);
  }
}
