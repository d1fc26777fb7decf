/*
 * Holds typed references to the six views of the item_search layout under its LinearLayout root,
 * so callers reach them without repeated lookups. Both inflate overloads create the layout and
 * pass it to bind. bind can also be called on a view inflated elsewhere; it finds every child by
 * ID and builds the instance. The fields are final, so a binding keeps the same view objects for
 * its whole life.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final ImageView imgIsDownloaded;

  @NonNull
  public final ImageView imgVideoOrRead;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvBookName;

  /**
   * Private, so instances come only from bind, after every view passed in here has been found.
   */
  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgBookIcon,
      @NonNull ImageView imgCheckbox, @NonNull ImageView imgIsDownloaded,
      @NonNull ImageView imgVideoOrRead, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.imgBookIcon = imgBookIcon;
    this.imgCheckbox = imgCheckbox;
    this.imgIsDownloaded = imgIsDownloaded;
    this.imgVideoOrRead = imgVideoOrRead;
    this.relativeLayout = relativeLayout;
    this.tvBookName = tvBookName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new root detached and without layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and the
    // addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id on the first
    // missing view. Lookups run in field order: if img_book_icon exists but imgCheckbox does not,
    // the message names imgCheckbox.
    missingId: {
      id = R.id.img_book_icon;
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.imgCheckbox;
      ImageView imgCheckbox = rootView.findViewById(id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.img_is_downloaded;
      ImageView imgIsDownloaded = rootView.findViewById(id);
      if (imgIsDownloaded == null) {
        break missingId;
      }

      id = R.id.imgVideoOrRead;
      ImageView imgVideoOrRead = rootView.findViewById(id);
      if (imgVideoOrRead == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here, after
      // all six lookups have succeeded.
      return new ItemSearchBinding((LinearLayout) rootView, imgBookIcon, imgCheckbox,
          imgIsDownloaded, imgVideoOrRead, relativeLayout, tvBookName);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
