/*
 * Binds a RelativeLayout list item made of two ImageViews (imgCoupon and imgState), a LinearLayout
 * named llRemainingTime and seven TextViews. inflate builds R.layout.item_coupon_list and passes
 * it to bind. bind looks up the ten child views by id in declaration order and constructs a
 * binding only when every one is found. Callers use the public fields to fill the item and getRoot
 * to place it. A missing view surfaces as a NullPointerException naming its resource.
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

public final class ItemCouponListBinding implements ViewBinding {
  /**
   * Held apart from the child fields and returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgState;

  /**
   * Typed LinearLayout because bind assigns findViewById's result to that type. A view with this
   * id of any other type throws ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout llRemainingTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvUseRuleTxt;

  @NonNull
  public final TextView tvYxq;

  @NonNull
  public final TextView tvYxqTxt;

  /**
   * Private, so instances come only through bind, after all ten lookups succeed.
   */
  private ItemCouponListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCoupon,
      @NonNull ImageView imgState, @NonNull LinearLayout llRemainingTime, @NonNull TextView tvDesc,
      @NonNull TextView tvDjs, @NonNull TextView tvName, @NonNull TextView tvUseRule,
      @NonNull TextView tvUseRuleTxt, @NonNull TextView tvYxq, @NonNull TextView tvYxqTxt) {
    this.rootView = rootView;
    this.imgCoupon = imgCoupon;
    this.imgState = imgState;
    this.llRemainingTime = llRemainingTime;
    this.tvDesc = tvDesc;
    this.tvDjs = tvDjs;
    this.tvName = tvName;
    this.tvUseRule = tvUseRule;
    this.tvUseRuleTxt = tvUseRuleTxt;
    this.tvYxq = tvYxq;
    this.tvYxqTxt = tvYxqTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters, so the returned binding's
    // root is this item.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view in order. For
    // example, if imgCoupon through tvName are present but tvUseRule is missing, id is
    // R.id.tvUseRule and the lookups for tvUseRuleTxt, tvYxq and tvYxqTxt are skipped.
    missingId: {
      id = R.id.imgCoupon;
      ImageView imgCoupon = rootView.findViewById(id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.llRemainingTime;
      LinearLayout llRemainingTime = rootView.findViewById(id);
      if (llRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDjs;
      TextView tvDjs = rootView.findViewById(id);
      if (tvDjs == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUseRule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tvUseRuleTxt;
      TextView tvUseRuleTxt = rootView.findViewById(id);
      if (tvUseRuleTxt == null) {
        break missingId;
      }

      id = R.id.tvYxq;
      TextView tvYxq = rootView.findViewById(id);
      if (tvYxq == null) {
        break missingId;
      }

      id = R.id.tvYxqTxt;
      TextView tvYxqTxt = rootView.findViewById(id);
      if (tvYxqTxt == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires a RelativeLayout root.
      return new ItemCouponListBinding((RelativeLayout) rootView, imgCoupon, imgState,
          llRemainingTime, tvDesc, tvDjs, tvName, tvUseRule, tvUseRuleTxt, tvYxq, tvYxqTxt);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
