/*
 * Binds the item_order_other layout, rooted at a LinearLayout, to eleven typed children: a
 * RoundImageView from this app's widget package, three plain View fields and seven TextViews.
 * inflate creates the tree detached, attaches it on request, and delegates to bind, which resolves
 * each id in declaration order. The first id that findViewById cannot find ends the lookup and
 * becomes the subject of a NullPointerException. Callers therefore get either every reference or
 * none. getRoot returns the same LinearLayout passed to bind.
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
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemOrderOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgGoods;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View lineOrder1;

  @NonNull
  public final View lineOrder2;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemOrderOtherBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgGoods,
      @NonNull View lineOrder, @NonNull View lineOrder1, @NonNull View lineOrder2,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.lineOrder = lineOrder;
    this.lineOrder1 = lineOrder1;
    this.lineOrder2 = lineOrder2;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach; the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and a non-null parent yields the item root with the
    // parent's layout params. The explicit addView then attaches it, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_order_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderOtherBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgGoods;
      // findViewById is generic, so its result is cast to RoundImageView here. A view of another
      // class with this id throws a ClassCastException rather than taking the missing-id path.
      RoundImageView imgGoods = rootView.findViewById(R.id.imgGoods);
      if (imgGoods == null) {
        break missingId;
      }

      // line_order, line_order1 and line_order2 are typed as View, so any view class with those
      // ids passes; only absence stops binding.
      id = R.id.line_order;
      View lineOrder = rootView.findViewById(R.id.line_order);
      if (lineOrder == null) {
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

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(R.id.tvPayType);
      if (tvPayType == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if every earlier view exists and tvType is missing, ten lookups succeed, id is
      // R.id.tvType at the break, and the message names tvType's resource.
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ItemOrderOtherBinding((LinearLayout) rootView, imgGoods, lineOrder, lineOrder1,
          lineOrder2, tvGoodsTitle, tvPayType, tvPrice, tvState, tvTime, tvTitle, tvType);
    }
    // Only reachable by a break; the numeric id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
