/*
 * Binds item_book_my_purchase: a rounded cover image, three status images, a RelativeLayout
 * container and three text views, eight child views in all. Both inflate overloads build the tree
 * and delegate to bind, which looks up each child once in field order. The first missing view ends
 * the search with an exception naming its id, so bind never returns a partial holder.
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
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemBookMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final ImageView imgIsDownloaded;

  @NonNull
  public final ImageView imgPointReading;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * The constructor is private, so holders come only from bind, which passes it views already
   * checked to be non-null.
   */
  private ItemBookMyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBookIcon, @NonNull ImageView imgIsDownloaded,
      @NonNull ImageView imgPointReading, @NonNull ImageView imgVideo,
      @NonNull RelativeLayout reParent, @NonNull TextView tvBookName, @NonNull TextView tvBuy,
      @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.imgBookIcon = imgBookIcon;
    this.imgIsDownloaded = imgIsDownloaded;
    this.imgPointReading = imgPointReading;
    this.imgVideo = imgVideo;
    this.reParent = reParent;
    this.tvBookName = tvBookName;
    this.tvBuy = tvBuy;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params for the root. With attachToParent true
    // the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMyPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The ids mix snake_case (img_book_icon, re_parent) with camelCase (tvBuy), and each must
      // match the layout exactly. Several are shared with other item layouts, which does not clash
      // since each lookup stays inside rootView.
      id = R.id.img_book_icon;
      RoundImageView imgBookIcon = rootView.findViewById(R.id.img_book_icon);
      if (imgBookIcon == null) {
        break missingId;
      }

      // Three ImageView lookups follow in a row. If both img_point_reading and img_video were
      // missing, id would hold img_point_reading at the break, since it is assigned just before
      // its own lookup and the search stops there.
      id = R.id.img_is_downloaded;
      ImageView imgIsDownloaded = rootView.findViewById(R.id.img_is_downloaded);
      if (imgIsDownloaded == null) {
        break missingId;
      }

      id = R.id.img_point_reading;
      ImageView imgPointReading = rootView.findViewById(R.id.img_point_reading);
      if (imgPointReading == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(R.id.img_video);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(R.id.re_parent);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(R.id.tvBuy);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(R.id.tv_play_count);
      if (tvPlayCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The cast to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ItemBookMyPurchaseBinding((LinearLayout) rootView, imgBookIcon, imgIsDownloaded,
          imgPointReading, imgVideo, reParent, tvBookName, tvBuy, tvPlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
