/*
 * Wraps one inflated item_expandable_child layout as typed fields: a RelativeLayout root, a text
 * view, an inner RelativeLayout and a plain View. Both inflate methods end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind looks up each child by ID in a fixed
 * order and either returns a complete binding or throws, so a binding never holds a null child.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemExpandableChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView childItem;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final View view;

  private ItemExpandableChildBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView childItem, @NonNull RelativeLayout rlView, @NonNull View view) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.rlView = rlView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so inflate returns the layout's own root
    // rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableChildBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.childItem;
      AppCompatTextView childItem = rootView.findViewById(id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemExpandableChildBinding((RelativeLayout) rootView, childItem, rlView, view);
    }
    // The name has the form package:type/entry, for example com.melsano.tbxapp:id/childItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
