/*
 * Collects typed references to the ten child views of the
 * adapter_super_combination_purchased_order layout, under its LinearLayout root, so callers reach
 * them without looking them up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by ID in a fixed order and either returns a fully filled instance or
 * throws, naming the first ID it could not find. Every field is final and only bind calls the
 * private constructor, so an instance never changes after it is built.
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
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

public final class AdapterSuperCombinationPurchasedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridViewReadAloud;

  @NonNull
  public final RoundImageView imgBcBs;

  @NonNull
  public final RoundImageView imgBcTx;

  @NonNull
  public final RoundImageView imgReadClick;

  @NonNull
  public final RoundImageView imgVideo;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView tvBcBs;

  @NonNull
  public final TextView tvDcTx;

  @NonNull
  public final TextView tvReadClick;

  @NonNull
  public final TextView tvVideoTitle;

  private AdapterSuperCombinationPurchasedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridViewReadAloud, @NonNull RoundImageView imgBcBs,
      @NonNull RoundImageView imgBcTx, @NonNull RoundImageView imgReadClick,
      @NonNull RoundImageView imgVideo, @NonNull MyListView listView, @NonNull TextView tvBcBs,
      @NonNull TextView tvDcTx, @NonNull TextView tvReadClick, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.gridViewReadAloud = gridViewReadAloud;
    this.imgBcBs = imgBcBs;
    this.imgBcTx = imgBcTx;
    this.imgReadClick = imgReadClick;
    this.imgVideo = imgVideo;
    this.listView = listView;
    this.tvBcBs = tvBcBs;
    this.tvDcTx = tvDcTx;
    this.tvReadClick = tvReadClick;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuperCombinationPurchasedOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuperCombinationPurchasedOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_super_combination_purchased_order, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuperCombinationPurchasedOrderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return inside it, so
    // control reaches the lines after the block only when a view is missing.
    missingId: {
      id = R.id.gridViewReadAloud;
      // findViewById returns a generic type, so a view found under this ID but of another class
      // fails with ClassCastException here rather than at the null check.
      MyGridView gridViewReadAloud = rootView.findViewById(id);
      if (gridViewReadAloud == null) {
        break missingId;
      }

      id = R.id.imgBcBs;
      RoundImageView imgBcBs = rootView.findViewById(id);
      if (imgBcBs == null) {
        break missingId;
      }

      id = R.id.imgBcTx;
      RoundImageView imgBcTx = rootView.findViewById(id);
      if (imgBcTx == null) {
        break missingId;
      }

      id = R.id.imgReadClick;
      RoundImageView imgReadClick = rootView.findViewById(id);
      if (imgReadClick == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      RoundImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvBcBs;
      TextView tvBcBs = rootView.findViewById(id);
      if (tvBcBs == null) {
        break missingId;
      }

      id = R.id.tvDcTx;
      TextView tvDcTx = rootView.findViewById(id);
      if (tvDcTx == null) {
        break missingId;
      }

      id = R.id.tvReadClick;
      TextView tvReadClick = rootView.findViewById(id);
      if (tvReadClick == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root itself is cast, so bind works on any tree whose root is a LinearLayout and holds
      // these IDs, not only one made by inflate.
      return new AdapterSuperCombinationPurchasedOrderBinding((LinearLayout) rootView,
          gridViewReadAloud, imgBcBs, imgBcTx, imgReadClick, imgVideo, listView, tvBcBs, tvDcTx,
          tvReadClick, tvVideoTitle);
    }
    // For example, if imgBcTx is absent, the lookups from imgReadClick onward never run, and id
    // still holds the imgBcTx ID, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
