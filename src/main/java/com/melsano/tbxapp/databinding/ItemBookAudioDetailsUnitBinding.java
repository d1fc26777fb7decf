/*
 * Binds the item_book_audio_details_unit layout: a lock image, a title and a subtitle, a
 * RelativeLayout and a MyListView, all found once and kept as final fields. Callers inflate
 * through one of the two inflate methods or pass an existing root to bind. Every path runs the
 * same five lookups, so a layout lacking any of them is rejected before a holder exists.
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

public final class ItemBookAudioDetailsUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLock;

  /**
   * Typed as the project's MyListView, so the view found under listViewCourse must be that class
   * or a subclass. A plain ListView with this id would fail the cast where bind assigns the lookup
   * result.
   */
  @NonNull
  public final MyListView listViewCourse;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemBookAudioDetailsUnitBinding(@NonNull LinearLayout rootView,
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
  public static ItemBookAudioDetailsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookAudioDetailsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_book_audio_details_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookAudioDetailsUnitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both imgLock and tvTitle are missing, only imgLock is
      // reported.
      id = R.id.imgLock;
      ImageView imgLock = rootView.findViewById(R.id.imgLock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.listViewCourse;
      MyListView listViewCourse = rootView.findViewById(R.id.listViewCourse);
      if (listViewCourse == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must itself be a LinearLayout for
      // the cast to hold.
      return new ItemBookAudioDetailsUnitBinding((LinearLayout) rootView, imgLock, listViewCourse,
          relativeLayout, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
