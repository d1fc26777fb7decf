/*
 * Holds the views of one item_expandable_parent row: a RelativeLayout root, an indicator image, a
 * title text view and a second image. The inflate methods create the row and hand its root to
 * bind. bind resolves the three children by ID and throws if any of them is absent, so every field
 * of a returned binding is set.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemExpandableParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final AppCompatTextView groupTitle;

  @NonNull
  public final ImageView imgSuo;

  private ItemExpandableParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupIndicator, @NonNull AppCompatTextView groupTitle,
      @NonNull ImageView imgSuo) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.groupTitle = groupTitle;
    this.imgSuo = imgSuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit the
    // parent. Attachment, if asked for, happens separately so that bind gets the row root.
    View root = inflater.inflate(R.layout.item_expandable_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableParentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order groupIndicator, groupTitle, imgSuo. If several are missing, only
      // the first one in this order is named in the exception.
      id = R.id.groupIndicator;
      ImageView groupIndicator = rootView.findViewById(id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      AppCompatTextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.imgSuo;
      ImageView imgSuo = rootView.findViewById(id);
      if (imgSuo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new ItemExpandableParentBinding((RelativeLayout) rootView, groupIndicator, groupTitle,
          imgSuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
