/*
 * Binds the item_book_collection_course layout: a CardView head, a RoundImageView cover, a
 * selection image, a RelativeLayout container and three text views. inflate builds the tree and
 * passes it to bind, which finds the seven views in declaration order. bind stops at the first
 * absent view and throws with its resource name, so only a complete layout yields a holder. Ids
 * such as img_book_icon and tv_play_count also appear in other item layouts, but each lookup
 * searches only this root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemBookCollectionCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHead;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvPlayCount;

  private ItemBookCollectionCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHead, @NonNull RoundImageView imgBookIcon,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout reParent,
      @NonNull TextView tvBookName, @NonNull TextView tvCourse, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.imgBookIcon = imgBookIcon;
    this.imgSelected = imgSelected;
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
  public static ItemBookCollectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params come from parent. The
    // explicit addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_book_collection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCollectionCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after any break it identifies the first view not
      // found. For example, if img_selected is absent, the message names img_selected and the
      // later four views are never looked up.
      id = R.id.cv_head;
      CardView cvHead = rootView.findViewById(R.id.cv_head);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.img_book_icon;
      // RoundImageView is a project widget; the view under img_book_icon must be of that type or
      // the assignment throws ClassCastException.
      RoundImageView imgBookIcon = rootView.findViewById(R.id.img_book_icon);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(R.id.img_selected);
      if (imgSelected == null) {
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

      // All seven views were found. The root cast requires the layout's top element to be a
      // LinearLayout.
      return new ItemBookCollectionCourseBinding((LinearLayout) rootView, cvHead, imgBookIcon,
          imgSelected, reParent, tvBookName, tvCourse, tvPlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
