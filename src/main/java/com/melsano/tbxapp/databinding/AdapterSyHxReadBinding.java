/*
 * Collects typed references to the book thumbnail and the four text views of the
 * adapter_sy_hx_read layout, under a LinearLayout root. The inflate overloads create that layout
 * and then call bind. bind resolves the five child views in order and either builds the binding or
 * throws, naming the first missing ID.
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

public final class AdapterSyHxReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBookThump;

  @NonNull
  public final TextView tvBookDownload;

  @NonNull
  public final TextView tvOpenBook;

  @NonNull
  public final TextView tvReadBookTitle;

  @NonNull
  public final TextView tvSwitchBook;

  /**
   * Takes the views in the same order bind looks them up, and that order also matches the field
   * order; bind is its only caller.
   */
  private AdapterSyHxReadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBookThump, @NonNull TextView tvBookDownload,
      @NonNull TextView tvOpenBook, @NonNull TextView tvReadBookTitle,
      @NonNull TextView tvSwitchBook) {
    this.rootView = rootView;
    this.imgBookThump = imgBookThump;
    this.tvBookDownload = tvBookDownload;
    this.tvOpenBook = tvOpenBook;
    this.tvReadBookTitle = tvReadBookTitle;
    this.tvSwitchBook = tvSwitchBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSyHxReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSyHxReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the root is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.adapter_sy_hx_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSyHxReadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Leaving this block by break is the only path to the throw below; a complete lookup returns
    // from inside it.
    missingId: {
      id = R.id.img_book_thump;
      RoundImageView imgBookThump = rootView.findViewById(id);
      if (imgBookThump == null) {
        break missingId;
      }

      id = R.id.tv_book_download;
      TextView tvBookDownload = rootView.findViewById(id);
      if (tvBookDownload == null) {
        break missingId;
      }

      id = R.id.tv_open_book;
      TextView tvOpenBook = rootView.findViewById(id);
      if (tvOpenBook == null) {
        break missingId;
      }

      id = R.id.tv_read_book_title;
      TextView tvReadBookTitle = rootView.findViewById(id);
      if (tvReadBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_book;
      TextView tvSwitchBook = rootView.findViewById(id);
      if (tvSwitchBook == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new AdapterSyHxReadBinding((LinearLayout) rootView, imgBookThump, tvBookDownload,
          tvOpenBook, tvReadBookTitle, tvSwitchBook);
    }
    // For example, if tv_open_book is absent, the lookups for tv_read_book_title and
    // tv_switch_book never run, and the message names tv_open_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
