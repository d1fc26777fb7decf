/*
 * Binds one item_horizontal_read_book entry: a LinearLayout root with a RoundImageView icon and
 * two text views for the book name and a state. bind looks up the icon, the name and the state, in
 * that order. It stops at the first missing view and throws, so a returned binding has all three
 * set. Both inflate methods end in bind.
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

public final class ItemHorizontalReadBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvState;

  private ItemHorizontalReadBookBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBookIcon, @NonNull TextView tvBookName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgBookIcon = imgBookIcon;
    this.tvBookName = tvBookName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params and attached only through
    // addView below.
    View root = inflater.inflate(R.layout.item_horizontal_read_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalReadBookBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_book_icon;
      // findViewById is generic, so the result is cast to RoundImageView on assignment; a view of
      // another type under this ID throws ClassCastException instead of returning null.
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHorizontalReadBookBinding((LinearLayout) rootView, imgBookIcon, tvBookName,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
