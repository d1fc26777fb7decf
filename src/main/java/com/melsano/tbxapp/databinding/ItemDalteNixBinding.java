/*
 * Wraps the views of the item_picture_book layout in typed, final fields so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id, casts the root to LinearLayout and stores everything in a new instance.
 * Calling bind directly on an already inflated view skips inflation. A missing child makes bind
 * throw, naming the first id that was not found.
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

/**
 * Binds item_picture_book. Several ids use underscores while the fields use camelCase, for example
 * img_picture_book becomes imgDalteNix, so look up views in the layout by id name.
 */
public final class ItemDalteNixBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; it is set only after every child lookup
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsDownload;

  @NonNull
  public final RoundImageView imgDalteNix;

  @NonNull
  public final RelativeLayout reDalteNix;

  @NonNull
  public final TextView tvDalteNixTitle;

  @NonNull
  public final TextView tvState;

  private ItemDalteNixBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsDownload,
      @NonNull RoundImageView imgDalteNix, @NonNull RelativeLayout reDalteNix,
      @NonNull TextView tvDalteNixTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgIsDownload = imgIsDownload;
    this.imgDalteNix = imgDalteNix;
    this.reDalteNix = reDalteNix;
    this.tvDalteNixTitle = tvDalteNixTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDalteNixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout attributes that need a parent, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDalteNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while
    // attachToRoot stays false so the add below is the only attach; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_picture_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDalteNixBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id at the failed lookup;
    // with this order, a layout lacking both img_picture_book and tv_state reports
    // img_picture_book.
    missingId: {
      id = R.id.imgIsDownload;
      ImageView imgIsDownload = rootView.findViewById(id);
      if (imgIsDownload == null) {
        break missingId;
      }

      id = R.id.img_picture_book;
      RoundImageView imgDalteNix = rootView.findViewById(id);
      if (imgDalteNix == null) {
        break missingId;
      }

      id = R.id.re_picture_book;
      RelativeLayout reDalteNix = rootView.findViewById(id);
      if (reDalteNix == null) {
        break missingId;
      }

      id = R.id.tv_picture_book_title;
      TextView tvDalteNixTitle = rootView.findViewById(id);
      if (tvDalteNixTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout, which is
      // separate from the missing-view error below.
      return new ItemDalteNixBinding((LinearLayout) rootView, imgIsDownload, imgDalteNix,
          reDalteNix, tvDalteNixTitle, tvState);
    }
    // Turns the numeric id into its full resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
