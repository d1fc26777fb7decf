/*
 * Binds the item_book_words_details_unit layout: one LinearLayout root and five required children,
 * including a MyListView under listViewCourse. The one-argument inflate creates an unattached row,
 * and the three-argument inflate can add it to a parent. Both then call bind, which is also the
 * entry point for a view created elsewhere. bind checks the ids imgLock, listViewCourse,
 * relativeLayout, tvSubtitle and tvTitle in that order and stops at the first absent one.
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
import com.melsano.tbxapp.widget.MyListView;

public final class ItemBookWordsDetailsUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final MyListView listViewCourse;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemBookWordsDetailsUnitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLock, @NonNull MyListView listViewCourse,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.listViewCourse = listViewCourse;
    this.relativeLayout = relativeLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookWordsDetailsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookWordsDetailsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_words_details_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookWordsDetailsUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so a child nested at any
      // depth satisfies the check.
      ImageView imgLock = rootView.findViewById(R.id.imgLock);
      if (imgLock == null) {
        id = R.id.imgLock;
        break missingId;
      }
      MyListView listViewCourse = rootView.findViewById(R.id.listViewCourse);
      if (listViewCourse == null) {
        id = R.id.listViewCourse;
        break missingId;
      }
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        id = R.id.tvSubtitle;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      return new ItemBookWordsDetailsUnitBinding((LinearLayout) rootView, imgLock, listViewCourse,
          relativeLayout, tvSubtitle, tvTitle);
    }
    // Only one id is ever reported. If both tvSubtitle and tvTitle were absent, the message would
    // name tvSubtitle alone, because the break happens before tvTitle is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
