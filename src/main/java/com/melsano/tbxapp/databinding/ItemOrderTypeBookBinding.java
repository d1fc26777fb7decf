/*
 * Collects typed references into the item_order_type_book layout, rooted at a LinearLayout. The
 * layout holds four Buttons, a RoundImageView, two plain Views and six TextViews. inflate creates
 * the tree without attaching it, adds it to parent when asked, and calls bind, which looks up the
 * thirteen ids one after another. Lookup stops at the first absent id and throws a
 * NullPointerException naming it, so a returned binding has every field set. getRoot returns the
 * same LinearLayout that was bound.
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

public final class ItemOrderTypeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelRenew;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RoundImageView imgGoods;

  @NonNull
  public final View lineOrder1;

  @NonNull
  public final View lineOrder2;

  /**
   * Held as a Button, as is tvDetails. bind casts the found view to Button, so the layout must
   * declare a Button or a subclass for this id.
   */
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

  private ItemOrderTypeBookBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelRenew, @NonNull Button btnPay, @NonNull RoundImageView imgGoods,
      @NonNull View lineOrder1, @NonNull View lineOrder2, @NonNull Button tvCancelOrder,
      @NonNull Button tvDetails, @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeIon) {
    this.rootView = rootView;
    this.btnCancelRenew = btnCancelRenew;
    this.btnPay = btnPay;
    this.imgGoods = imgGoods;
    this.lineOrder1 = lineOrder1;
    this.lineOrder2 = lineOrder2;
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
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so XML layout params on the root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned. addView below performs the attach
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_type_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBookBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnCancelRenew;
      Button btnCancelRenew = rootView.findViewById(R.id.btnCancelRenew);
      if (btnCancelRenew == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(R.id.btnPay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      RoundImageView imgGoods = rootView.findViewById(R.id.imgGoods);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.line_order1;
      View lineOrder1 = rootView.findViewById(R.id.line_order1);
      if (lineOrder1 == null) {
        break missingId;
      }

      id = R.id.line_order2;
      View lineOrder2 = rootView.findViewById(R.id.line_order2);
      if (lineOrder2 == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      // The found view is cast to Button here. A view of another type with id tvCancelOrder throws
      // a ClassCastException instead of reaching the missing-id path.
      Button tvCancelOrder = rootView.findViewById(R.id.tvCancelOrder);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      Button tvDetails = rootView.findViewById(R.id.tvDetails);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // This is the last of thirteen lookups. Example: if only tvTypeIon is absent, twelve lookups
      // succeed, id stays R.id.tvTypeIon, and the exception names that resource.
      id = R.id.tvTypeIon;
      TextView tvTypeIon = rootView.findViewById(R.id.tvTypeIon);
      if (tvTypeIon == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws a ClassCastException.
      return new ItemOrderTypeBookBinding((LinearLayout) rootView, btnCancelRenew, btnPay, imgGoods,
          lineOrder1, lineOrder2, tvCancelOrder, tvDetails, tvGoodsTitle, tvPrice, tvState, tvTitle,
          tvType, tvTypeIon);
    }
    // Converts the id left by the break into its resource name. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
