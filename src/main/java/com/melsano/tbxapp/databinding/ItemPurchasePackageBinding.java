/*
 * Binds a purchase package item: a title text, a plain View named lineOrder2 and a MyListView, all
 * found by id under a LinearLayout root. inflate reads item_purchase_package and hands the tree to
 * bind. bind checks line_order2, listView and tvPackageTitle in that order and throws
 * NullPointerException naming the first one that is absent.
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
import com.melsano.tbxapp.widget.MyListView;

public final class ItemPurchasePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineOrder2;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView tvPackageTitle;

  private ItemPurchasePackageBinding(@NonNull LinearLayout rootView, @NonNull View lineOrder2,
      @NonNull MyListView listView, @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.lineOrder2 = lineOrder2;
    this.listView = listView;
    this.tvPackageTitle = tvPackageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_package, parent, false);
    // attachToParent true needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_order2;
      // Typed only as View, so a view of any class with id line_order2 passes this lookup.
      View lineOrder2 = rootView.findViewById(id);
      if (lineOrder2 == null) {
        break missingId;
      }

      id = R.id.listView;
      // The result is cast to MyListView on assignment, so a different class under this id throws
      // ClassCastException rather than the missing-view error.
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = rootView.findViewById(id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a LinearLayout for this
      // cast to succeed.
      return new ItemPurchasePackageBinding((LinearLayout) rootView, lineOrder2, listView,
          tvPackageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
