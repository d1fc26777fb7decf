/*
 * Binds a book row inside a purchase package, built from item_purchase_package_book with a
 * RelativeLayout root. bind looks up the icon, the download text, the title and the
 * term-of-validity text by id, and takes reOrderBookItem straight from the root instead of
 * searching for it. Any failed lookup ends bind with a NullPointerException naming that id;
 * otherwise the views are passed once to the private constructor and kept in final fields.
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

public final class ItemPurchasePackageBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgOrderIcon;

  /**
   * Holds the same object as rootView, since bind assigns the root to both; changes made through
   * it apply to the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout reOrderBookItem;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOrderDetailsTitle;

  @NonNull
  public final TextView tvOrderTermOfValidity;

  private ItemPurchasePackageBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgOrderIcon, @NonNull RelativeLayout reOrderBookItem,
      @NonNull TextView tvDownload, @NonNull TextView tvOrderDetailsTitle,
      @NonNull TextView tvOrderTermOfValidity) {
    this.rootView = rootView;
    this.imgOrderIcon = imgOrderIcon;
    this.reOrderBookItem = reOrderBookItem;
    this.tvDownload = tvDownload;
    this.tvOrderDetailsTitle = tvOrderDetailsTitle;
    this.tvOrderTermOfValidity = tvOrderTermOfValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePackageBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePackageBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_package_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePackageBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_order_icon;
      RoundImageView imgOrderIcon = rootView.findViewById(id);
      if (imgOrderIcon == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root view itself is this item, so a root
      // that is not a RelativeLayout fails with ClassCastException even though img_order_icon was
      // already found.
      RelativeLayout reOrderBookItem = (RelativeLayout) rootView;

      // id is reassigned before every lookup; leaving it unchanged for reOrderBookItem is
      // harmless, because that step cannot break out.
      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_order_details_title;
      TextView tvOrderDetailsTitle = rootView.findViewById(id);
      if (tvOrderDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_term_of_validity;
      TextView tvOrderTermOfValidity = rootView.findViewById(id);
      if (tvOrderTermOfValidity == null) {
        break missingId;
      }

      // rootView and reOrderBookItem refer to one object, so the constructor receives the root
      // twice.
      return new ItemPurchasePackageBookBinding((RelativeLayout) rootView, imgOrderIcon,
          reOrderBookItem, tvDownload, tvOrderDetailsTitle, tvOrderTermOfValidity);
    }
    // id here is one of the four looked-up ids and never the root's, since the root step has no
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
