/*
 * Gives typed access to the dialog_pay_type layout: a RelativeLayout root, a close image, a
 * LinearLayout field linearPrice and six text views. inflate hands the new tree to bind, which
 * resolves all eight children by ID in declaration order and only then builds the instance, so a
 * caller that gets an object can rely on every field being set.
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

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberPriceUnit;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearPrice, @NonNull TextView tvHint,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvMemberPriceUnit,
      @NonNull TextView tvPay, @NonNull TextView tvPayWx, @NonNull TextView tvPayZfb) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearPrice = linearPrice;
    this.tvHint = tvHint;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberPriceUnit = tvMemberPriceUnit;
    this.tvPay = tvPay;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; adding to parent is done by hand below so that bind
    // receives the inflated layout root, not the container.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = rootView.findViewById(id);
      if (linearPrice == null) {
        break missingId;
      }

      // The field tvHint is looked up here under tv_hint, not under the tvHint ID the two
      // success-hint bindings use, so this layout must declare the snake_case form.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_price_unit;
      TextView tvMemberPriceUnit = rootView.findViewById(id);
      if (tvMemberPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = rootView.findViewById(id);
      if (tvPayZfb == null) {
        break missingId;
      }

      // The cast runs only after all eight views are found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogPayTypeBinding((RelativeLayout) rootView, imgClose, linearPrice, tvHint,
          tvMemberPrice, tvMemberPriceUnit, tvPay, tvPayWx, tvPayZfb);
    }
    // The local String reuses the block's label name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
