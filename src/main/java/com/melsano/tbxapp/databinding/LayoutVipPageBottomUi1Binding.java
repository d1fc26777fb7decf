/*
 * Binds layout_vip_page_bottom_ui1: bind looks up eight views under the root in a fixed order, two
 * RelativeLayouts (reAgreement, rvPrice) and six TextViews, and builds the binding through the
 * private constructor only if all of them exist; both inflate overloads end in bind, so every
 * instance has all nine references set.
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

/**
 * Holds typed references to the views of layout_vip_page_bottom_ui1, the purchase bar at the bottom of a paid page (agreement, price, pay button). Only bind() creates an
 * instance, after checking every lookup.
 */
public final class LayoutVipPageBottomUi1Binding implements ViewBinding {
  /**
   * Private, with getRoot as its reader; it holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reAgreement;

  @NonNull
  public final RelativeLayout rvPrice;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreementSelected;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayT;

  @NonNull
  public final TextView tvPayTv;

  /**
   * All view fields are final and set once in the constructor, so a binding cannot be pointed at
   * other views later.
   */
  @NonNull
  public final TextView tvPrice;

  private LayoutVipPageBottomUi1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reAgreement,
      @NonNull RelativeLayout rvPrice,
      @NonNull TextView tvAgreement1,
      @NonNull TextView tvAgreementSelected,
      @NonNull TextView tvPay,
      @NonNull TextView tvPayT,
      @NonNull TextView tvPayTv,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.reAgreement = reAgreement;
    this.rvPrice = rvPrice;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreementSelected = tvAgreementSelected;
    this.tvPay = tvPay;
    this.tvPayT = tvPayT;
    this.tvPayTv = tvPayTv;
    this.tvPrice = tvPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPageBottomUi1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never called on the null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPageBottomUi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.layout_vip_page_bottom_ui1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPageBottomUi1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path.
    missingId: {
      // Order matters for the message: with both tvPay and tvPrice missing, id holds tvPay's value
      // at the break, so only tvPay is named.
      id = R.id.reAgreement;
      RelativeLayout reAgreement = rootView.findViewById(id);
      if (reAgreement == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RelativeLayout rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tvAgreement1;
      TextView tvAgreement1 = rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tvAgreementSelected;
      TextView tvAgreementSelected = rootView.findViewById(id);
      if (tvAgreementSelected == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayT;
      TextView tvPayT = rootView.findViewById(id);
      if (tvPayT == null) {
        break missingId;
      }

      id = R.id.tvPayTv;
      TextView tvPayTv = rootView.findViewById(id);
      if (tvPayTv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the six TextViews share one type, so
      // swapping two of them would still compile.
      return new LayoutVipPageBottomUi1Binding((LinearLayout) rootView, reAgreement, rvPrice, tvAgreement1, tvAgreementSelected, tvPay, tvPayT, tvPayTv, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
