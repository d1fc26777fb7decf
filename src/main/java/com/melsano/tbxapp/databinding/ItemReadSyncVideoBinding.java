/*
 * Binds a read-sync video item from item_read_sync_video: a LinearLayout root holding a rounded
 * book icon, a RelativeLayout named reParent and a book-name text. bind looks up img_book_icon,
 * re_parent and tv_book_name in that order. It returns the binding once all three are found and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemReadSyncVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBookIcon;

  /**
   * Looked up by id, unlike the root, and cast to RelativeLayout on assignment.
   */
  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvBookName;

  private ItemReadSyncVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBookIcon, @NonNull RelativeLayout reParent,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.imgBookIcon = imgBookIcon;
    this.reParent = reParent;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadSyncVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadSyncVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_sync_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadSyncVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_book_icon;
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.re_parent;
      // The lookup searches the root and all its descendants and returns the first view carrying
      // re_parent.
      RelativeLayout reParent = rootView.findViewById(id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only if the layout's root element is one.
      return new ItemReadSyncVideoBinding((LinearLayout) rootView, imgBookIcon, reParent,
          tvBookName);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_book_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
