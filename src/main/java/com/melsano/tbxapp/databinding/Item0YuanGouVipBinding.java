/*
 * Binds the item_0_yuan_gou_vip layout to typed references: a LinearLayout root and five required
 * views found by id. These are a RelativeLayout and the TextViews tvDetails, tvName, tvPrice and
 * tvRecommend. The inflate overloads inflate the layout and pass it to bind, which checks the five
 * in that order and stops at the first absent one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class Item0YuanGouVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In Item0YuanGouBinding, relativeLayout is the root itself; here it is a view found under the
   * root by id R.id.relativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  private Item0YuanGouVipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvDetails, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0YuanGouVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0YuanGouVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so root is the new layout rather than parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_0_yuan_gou_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0YuanGouVipBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // The first absent view in this order decides the message. If tvName and tvPrice are both
      // absent, the break happens at tvName and tvPrice is never searched.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = (TextView) rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException only once every child has been found.
      return new Item0YuanGouVipBinding((LinearLayout) rootView, relativeLayout, tvDetails, tvName,
          tvPrice, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
