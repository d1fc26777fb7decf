/*
 * Binds item_book_play_grid: a CardView head, a RoundImageView cover, an inner LinearLayout, a
 * RelativeLayout container and three text views. The inflate overloads build the tree and pass it
 * to bind, which checks the seven ids in field order and throws on the first one missing. Callers
 * therefore get either a complete holder or an exception. It shares six ids with
 * item_book_collection_course and has linearLayout where that layout has img_selected.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemBookPlayGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHead;

  @NonNull
  public final RoundImageView imgBookIcon;

  /**
   * This inner LinearLayout is a separate field from rootView, which is also a LinearLayout.
   * findViewById would return rootView itself only if the root carried the linearLayout id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvPlayCount;

  private ItemBookPlayGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHead,
      @NonNull RoundImageView imgBookIcon, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout reParent, @NonNull TextView tvBookName, @NonNull TextView tvCourse,
      @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.imgBookIcon = imgBookIcon;
    this.linearLayout = linearLayout;
    this.reParent = reParent;
    this.tvBookName = tvBookName;
    this.tvCourse = tvCourse;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookPlayGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookPlayGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_play_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookPlayGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id holds the id of the lookup in progress. For example, with cv_head found and
      // img_book_icon missing, the break leaves id as img_book_icon, and getResourceName turns it
      // into the message text.
      id = R.id.cv_head;
      CardView cvHead = rootView.findViewById(R.id.cv_head);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.img_book_icon;
      RoundImageView imgBookIcon = rootView.findViewById(R.id.img_book_icon);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(R.id.re_parent);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(R.id.tv_course);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(R.id.tv_play_count);
      if (tvPlayCount == null) {
        break missingId;
      }

      // All seven lookups returned views. The root cast fails with ClassCastException unless the
      // layout's top element is a LinearLayout.
      return new ItemBookPlayGridBinding((LinearLayout) rootView, cvHead, imgBookIcon, linearLayout,
          reParent, tvBookName, tvCourse, tvPlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
