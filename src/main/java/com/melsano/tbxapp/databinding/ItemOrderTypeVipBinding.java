/*
 * Wraps the item_order_type_vip layout in one object with typed fields for its fourteen child
 * views. The fields, their types and the lookup order are the same as in ItemOrderTypeVip1Binding;
 * only the layout inflated differs. Both inflate overloads produce the row and pass it to bind,
 * which resolves every id before constructing the binding. As a result each public field is
 * non-null. A row missing any id makes bind throw, naming the first absent one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * No public constructor exists, so a binding is obtained only from inflate or bind, and always
 * after all views were found.
 */
public final class ItemOrderTypeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Button fields, btnCancelRenew, btnPay, tvCancelOrder and tvDetails, require Button
   * elements in the layout, since bind assigns the lookups to that type.
   */
  @NonNull
  public final Button btnCancelRenew;

  @NonNull
  public final Button btnPay;

  /**
   * The element with this id must be a RoundImageView or a subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final RoundImageView imgGoods;

  /**
   * Plain View fields are only checked for presence, so any view class with this id is accepted.
   */
  @NonNull
  public final View lineOrder1;

  @NonNull
  public final View lineOrder2;

  @NonNull
  public final TextView tvAllSuperCombination;

  @NonNull
  public final Button tvCancelOrder;

  @NonNull
  public final Button tvDetails;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeIon;

  /**
   * Assigns the references unchecked, in the order bind resolved them; it relies on bind for
   * non-null values.
   */
  private ItemOrderTypeVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelRenew,
      @NonNull Button btnPay, @NonNull RoundImageView imgGoods, @NonNull View lineOrder1,
      @NonNull View lineOrder2, @NonNull TextView tvAllSuperCombination,
      @NonNull Button tvCancelOrder, @NonNull Button tvDetails, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypeIon) {
    this.rootView = rootView;
    this.btnCancelRenew = btnCancelRenew;
    this.btnPay = btnPay;
    this.imgGoods = imgGoods;
    this.lineOrder1 = lineOrder1;
    this.lineOrder2 = lineOrder2;
    this.tvAllSuperCombination = tvAllSuperCombination;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDetails = tvDetails;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeIon = tvTypeIon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the class bind casts it to.
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the row is neither attached nor
    // given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that inflate returns the row view rather than the parent; parent, when
    // present, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_order_type_vip, parent, false);
    // parent must be non-null whenever attachToParent is true, since the row is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeVipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching; if btnPay and tvTitle were both absent, the break
    // happens at btnPay, which is the only id reported.
    missingId: {
      id = R.id.btnCancelRenew;
      Button btnCancelRenew = rootView.findViewById(id);
      if (btnCancelRenew == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      RoundImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.line_order1;
      View lineOrder1 = rootView.findViewById(id);
      if (lineOrder1 == null) {
        break missingId;
      }

      id = R.id.line_order2;
      View lineOrder2 = rootView.findViewById(id);
      if (lineOrder2 == null) {
        break missingId;
      }

      id = R.id.tvAllSuperCombination;
      TextView tvAllSuperCombination = rootView.findViewById(id);
      if (tvAllSuperCombination == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      Button tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      Button tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeIon;
      TextView tvTypeIon = rootView.findViewById(id);
      if (tvTypeIon == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast to LinearLayout is the
      // final check.
      return new ItemOrderTypeVipBinding((LinearLayout) rootView, btnCancelRenew, btnPay, imgGoods,
          lineOrder1, lineOrder2, tvAllSuperCombination, tvCancelOrder, tvDetails, tvGoodsTitle,
          tvPrice, tvState, tvTitle, tvType, tvTypeIon);
    }
    // getResourceName turns the failing int id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller never gets a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
