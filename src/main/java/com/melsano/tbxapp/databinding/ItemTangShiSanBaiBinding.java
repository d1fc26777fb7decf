/*
 * Binds the item_tang_shi_san_bai layout: a LinearLayout root with a MyListView and two TextViews.
 * inflate creates the view and passes it to bind. bind finds the children by ID and also exposes
 * the root itself as llParent. Views are checked in a fixed order, and the first one missing ends
 * binding with a NullPointerException naming it.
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
import com.melsano.tbxapp.widget.MyListView;

public final class ItemTangShiSanBaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView content;

  /**
   * Filled by bind with the root view itself, so it is the same object as rootView rather than a
   * separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemTangShiSanBaiBinding(@NonNull LinearLayout rootView, @NonNull MyListView content,
      @NonNull LinearLayout llParent, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.llParent = llParent;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTangShiSanBaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTangShiSanBaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tang_shi_san_bai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTangShiSanBaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked first, so a missing list view is reported even when the root has the
      // wrong type.
      id = R.id.content;
      MyListView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This cast comes after the content lookup. If content exists but the root is not a
      // LinearLayout, ClassCastException is thrown here before tv_author is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTangShiSanBaiBinding((LinearLayout) rootView, content, llParent, tvAuthor,
          tvTitle);
    }
    // id still holds the last ID tried, which is the first one missing, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
