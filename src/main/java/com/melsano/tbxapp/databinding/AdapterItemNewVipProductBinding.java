/*
 * Binds a product row layout with a LinearLayout root, exposing one ImageView, one RelativeLayout
 * and five TextViews as final fields. Inflation in either overload leads to bind, which resolves
 * seven IDs in a fixed order and stops at the first that findViewById cannot resolve. A binding is
 * therefore only ever built with all seven views present; otherwise a NullPointerException carries
 * the resource name of the first missing view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class AdapterItemNewVipProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNew;

  /**
   * A child found by ID, not the root; getRoot returns the LinearLayout instead.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvExtendHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUtil;

  @NonNull
  public final TextView tvVipName;

  private AdapterItemNewVipProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNew, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvDetails, @NonNull TextView tvExtendHint, @NonNull TextView tvPrice,
      @NonNull TextView tvUtil, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.relativeLayout = relativeLayout;
    this.tvDetails = tvDetails;
    this.tvExtendHint = tvExtendHint;
    this.tvPrice = tvPrice;
    this.tvUtil = tvUtil;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attachToParent alone controls the addView call; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_item_new_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewVipProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null decides the message: if both tvPrice and
      // tvUtil are absent, only tvPrice is reported, because the break skips every later check.
      ImageView imgNew = rootView.findViewById(R.id.imgNew);
      if (imgNew == null) {
        id = R.id.imgNew;
        break missingId;
      }
      // A RelativeLayout child with this ID, distinct from the LinearLayout root.
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }
      TextView tvDetails = rootView.findViewById(R.id.tvDetails);
      if (tvDetails == null) {
        id = R.id.tvDetails;
        break missingId;
      }
      TextView tvExtendHint = rootView.findViewById(R.id.tvExtendHint);
      if (tvExtendHint == null) {
        id = R.id.tvExtendHint;
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }
      TextView tvUtil = rootView.findViewById(R.id.tvUtil);
      if (tvUtil == null) {
        id = R.id.tvUtil;
        break missingId;
      }
      TextView tvVipName = rootView.findViewById(R.id.tvVipName);
      if (tvVipName == null) {
        id = R.id.tvVipName;
        break missingId;
      }
      // All seven lookups succeeded by this point; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new AdapterItemNewVipProductBinding((LinearLayout) rootView, imgNew, relativeLayout,
          tvDetails, tvExtendHint, tvPrice, tvUtil, tvVipName);
    }
    // id always holds the ID of the lookup that broke out, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
