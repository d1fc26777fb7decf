/*
 * Binds the item_material_file layout, whose root is a LinearLayout, to six typed child views.
 * inflate builds the view tree without attaching it, adds it to parent when asked, and passes the
 * root to bind. bind looks up each child by id in a fixed order. It either returns an instance
 * with every field set or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the same LinearLayout that bind received.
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

public final class ItemMaterialFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsDownload;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvShare;

  private ItemMaterialFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsDownload,
      @NonNull ImageView imgTypeIcon, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvCopyLink, @NonNull TextView tvMaterial, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgIsDownload = imgIsDownload;
    this.imgTypeIcon = imgTypeIcon;
    this.relativeLayout = relativeLayout;
    this.tvCopyLink = tvCopyLink;
    this.tvMaterial = tvMaterial;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone item: with no parent, the root's XML layout params are
    // not resolved against a container, and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so the inflater
    // returns this item's own root and not the parent. The parent still supplies layout params,
    // and addView below does the attaching. When attachToParent is true, parent must not be null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_material_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialFileBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming exactly the view that was
      // null. For example, if img_is_download is present but imgTypeIcon is absent, id ends as
      // R.id.imgTypeIcon.
      id = R.id.img_is_download;
      ImageView imgIsDownload = rootView.findViewById(R.id.img_is_download);
      if (imgIsDownload == null) {
        break missingId;
      }

      id = R.id.imgTypeIcon;
      ImageView imgTypeIcon = rootView.findViewById(R.id.imgTypeIcon);
      if (imgTypeIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(R.id.tv_copy_link);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(R.id.tv_material);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all six child lookups have passed.
      return new ItemMaterialFileBinding((LinearLayout) rootView, imgIsDownload, imgTypeIcon,
          relativeLayout, tvCopyLink, tvMaterial, tvShare);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
