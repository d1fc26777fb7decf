/*
 * Binds the item_order_type_book_item layout, whose root is a RelativeLayout, to an icon, two
 * TextViews and the root itself. inflate builds the tree detached, adds it to parent when asked,
 * and calls bind. bind resolves img_order_icon, tv_order_details_title and
 * tv_order_term_of_validity by id and throws a NullPointerException naming the first one missing.
 * reOrderBookItem is not looked up: it is the root view, so it and getRoot refer to the same
 * object.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemOrderTypeBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgOrderIcon;

  @NonNull
  public final RelativeLayout reOrderBookItem;

  @NonNull
  public final TextView tvOrderDetailsTitle;

  @NonNull
  public final TextView tvOrderTermOfValidity;

  private ItemOrderTypeBookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgOrderIcon, @NonNull RelativeLayout reOrderBookItem,
      @NonNull TextView tvOrderDetailsTitle, @NonNull TextView tvOrderTermOfValidity) {
    this.rootView = rootView;
    this.imgOrderIcon = imgOrderIcon;
    this.reOrderBookItem = reOrderBookItem;
    this.tvOrderDetailsTitle = tvOrderDetailsTitle;
    this.tvOrderTermOfValidity = tvOrderTermOfValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are dropped, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachToRoot is false. addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_type_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBookItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_order_icon;
      RoundImageView imgOrderIcon = rootView.findViewById(R.id.img_order_icon);
      if (imgOrderIcon == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step cannot yield null and id
      // is left unchanged. The cast still throws a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout reOrderBookItem = (RelativeLayout) rootView;

      id = R.id.tv_order_details_title;
      TextView tvOrderDetailsTitle = rootView.findViewById(R.id.tv_order_details_title);
      if (tvOrderDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_term_of_validity;
      TextView tvOrderTermOfValidity = rootView.findViewById(R.id.tv_order_term_of_validity);
      if (tvOrderTermOfValidity == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as reOrderBookItem, so changes made through
      // either field affect the same view.
      return new ItemOrderTypeBookItemBinding((RelativeLayout) rootView, imgOrderIcon,
          reOrderBookItem, tvOrderDetailsTitle, tvOrderTermOfValidity);
    }
    // Reached only through a break from one of the three id lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
