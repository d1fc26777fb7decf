/*
 * Holds direct references to the five required child views of the item_book_words_details_unit2
 * layout, whose root must be a LinearLayout. inflate builds the view tree from that layout and
 * delegates to bind. bind looks up each child by id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. The fields are final and set once, so
 * a binding always reflects the tree it was bound to.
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

public final class ItemBookWordsDetailsUnit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvOpenBook;

  @NonNull
  public final TextView tvTitle;

  private ItemBookWordsDetailsUnit2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLock, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvOpenBook,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.tvOpenBook = tvOpenBook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookWordsDetailsUnit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookWordsDetailsUnit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true. Here parent only supplies
    // layout params, and the explicit addView below is what attaches the root.
    View root = inflater.inflate(R.layout.item_book_words_details_unit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookWordsDetailsUnit2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView imgLock = rootView.findViewById(R.id.imgLock);
      if (imgLock == null) {
        id = R.id.imgLock;
        break missingId;
      }
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }
      TextView tvOpenBook = rootView.findViewById(R.id.tvOpenBook);
      if (tvOpenBook == null) {
        id = R.id.tvOpenBook;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, even after all five lookups have succeeded.
      return new ItemBookWordsDetailsUnit2Binding((LinearLayout) rootView, imgLock, linearLayout,
          relativeLayout, tvOpenBook, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a layout
    // lacking tvOpenBook yields a message ending in id/tvOpenBook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
