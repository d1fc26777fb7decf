/*
 * Binds the purchased-book thumbnail item: inflate creates the tree from item_purchase_book_thum,
 * and bind resolves imgBook, tvName and tvType by id beneath a LinearLayout root. The lookups run
 * in that order and stop at the first one that returns null, so only the first missing id is
 * reported. The fields are final and public, so holders read the views directly once bind returns.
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

public final class ItemPurchaseBookThumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemPurchaseBookThumBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBook, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBookThumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBookThumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_book_thum, parent, false);
    // Attaching is done by hand after inflating, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBookThumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgBook;
      // findViewById is generic, so the result is cast to RoundImageView on assignment; a view of
      // another type under this id throws ClassCastException instead of breaking out.
      RoundImageView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPurchaseBookThumBinding((LinearLayout) rootView, imgBook, tvName, tvType);
    }
    // Only reached by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
