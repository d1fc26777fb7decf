/*
 * Binds the views of layout_vip_page_bottom_ui_lian_xu, a layout whose root is a LinearLayout, and
 * exposes each view as a final field, with the root returned by getRoot. The inflate overloads
 * build the view tree and hand its root to bind. bind resolves fifteen child IDs in a fixed order
 * and reuses the root for one more field. It stops at the first ID that is absent and names that
 * ID in a NullPointerException, so no binding with a null field is ever built.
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

public final class LayoutVipPageBottomUiLianXuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckProtocols;

  @NonNull
  public final RelativeLayout reAgreement;

  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final RelativeLayout rePayType;

  /**
   * rvBottom is the same object as rootView, not a separate child. bind assigns it from the root
   * instead of by ID lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RelativeLayout rvPrice;

  @NonNull
  public final TextView tvAgreementSelected;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayT;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSelectCouponName;

  private LayoutVipPageBottomUiLianXuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckProtocols, @NonNull RelativeLayout reAgreement,
      @NonNull RelativeLayout reCoupon, @NonNull RelativeLayout rePayType,
      @NonNull LinearLayout rvBottom, @NonNull RelativeLayout rvPrice,
      @NonNull TextView tvAgreementSelected, @NonNull TextView tvIcon, @NonNull TextView tvPay,
      @NonNull TextView tvPayAli, @NonNull TextView tvPayT, @NonNull TextView tvPayWx,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvPurchase,
      @NonNull TextView tvSelectCouponName) {
    this.rootView = rootView;
    this.imgCheckProtocols = imgCheckProtocols;
    this.reAgreement = reAgreement;
    this.reCoupon = reCoupon;
    this.rePayType = rePayType;
    this.rvBottom = rvBottom;
    this.rvPrice = rvPrice;
    this.tvAgreementSelected = tvAgreementSelected;
    this.tvIcon = tvIcon;
    this.tvPay = tvPay;
    this.tvPayAli = tvPayAli;
    this.tvPayT = tvPayT;
    this.tvPayWx = tvPayWx;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPurchase = tvPurchase;
    this.tvSelectCouponName = tvSelectCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPageBottomUiLianXuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPageBottomUiLianXuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params
    // while returning the layout's own root rather than the parent. bind depends on receiving that
    // root.
    View root = inflater.inflate(R.layout.layout_vip_page_bottom_ui_lian_xu, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPageBottomUiLianXuBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was absent. For
    // example, if every view up to tvPay is found but tvPayAli is not, the exception reports
    // R.id.tvPayAli, and no later IDs are checked.
    int id;
    missingId: {
      id = R.id.imgCheckProtocols;
      ImageView imgCheckProtocols = rootView.findViewById(id);
      if (imgCheckProtocols == null) {
        break missingId;
      }

      id = R.id.reAgreement;
      RelativeLayout reAgreement = rootView.findViewById(id);
      if (reAgreement == null) {
        break missingId;
      }

      id = R.id.reCoupon;
      RelativeLayout reCoupon = rootView.findViewById(id);
      if (reCoupon == null) {
        break missingId;
      }

      id = R.id.rePayType;
      RelativeLayout rePayType = rootView.findViewById(id);
      if (rePayType == null) {
        break missingId;
      }

      // The root view is reused as rvBottom, so no lookup or null check is made here, and id keeps
      // the previous value.
      LinearLayout rvBottom = (LinearLayout) rootView;

      id = R.id.rvPrice;
      RelativeLayout rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tvAgreementSelected;
      TextView tvAgreementSelected = rootView.findViewById(id);
      if (tvAgreementSelected == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      TextView tvPayAli = rootView.findViewById(id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayT;
      TextView tvPayT = rootView.findViewById(id);
      if (tvPayT == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvSelectCouponName;
      TextView tvSelectCouponName = rootView.findViewById(id);
      if (tvSelectCouponName == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a LinearLayout. Any other root type
      // throws ClassCastException here, even though every lookup passed.
      return new LayoutVipPageBottomUiLianXuBinding((LinearLayout) rootView, imgCheckProtocols,
          reAgreement, reCoupon, rePayType, rvBottom, rvPrice, tvAgreementSelected, tvIcon, tvPay,
          tvPayAli, tvPayT, tvPayWx, tvPrice, tvPriceUnit, tvPurchase, tvSelectCouponName);
    }
    // Reached only by a break out of the labelled block. getResourceName turns the numeric ID into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
