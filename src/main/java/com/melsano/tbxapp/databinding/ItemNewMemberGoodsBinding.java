/*
 * Gives typed access to the seven child views of the item_new_member_goods layout, whose root is a
 * RelativeLayout. inflate builds the tree detached from any parent, attaches it only when
 * attachToParent is true, and returns what bind produces. bind looks up linearLayout, then the two
 * detail views, name, price, price unit and tv_xian_shi. It stops at the first view that is absent
 * and throws a NullPointerException with that view's resource name, so a returned binding has no
 * null fields.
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

public final class ItemNewMemberGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetails2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvXianShi;

  private ItemNewMemberGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvDetails,
      @NonNull TextView tvDetails2, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvXianShi) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvDetails = tvDetails;
    this.tvDetails2 = tvDetails2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvXianShi = tvXianShi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against a container; the
    // caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Returning the item's own root requires
    // attachToRoot false, and addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_new_member_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMemberGoodsBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(R.id.tv_details);
      if (tvDetails == null) {
        break missingId;
      }

      // tv_details2 is looked up separately from tv_details. A layout with only the first of them
      // fails here, with id set to R.id.tv_details2.
      id = R.id.tv_details2;
      TextView tvDetails2 = rootView.findViewById(R.id.tv_details2);
      if (tvDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all seven ids resolved.
      id = R.id.tv_xian_shi;
      TextView tvXianShi = rootView.findViewById(R.id.tv_xian_shi);
      if (tvXianShi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws a
      // ClassCastException.
      return new ItemNewMemberGoodsBinding((RelativeLayout) rootView, linearLayout, tvDetails,
          tvDetails2, tvName, tvPrice, tvPriceUnit, tvXianShi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
