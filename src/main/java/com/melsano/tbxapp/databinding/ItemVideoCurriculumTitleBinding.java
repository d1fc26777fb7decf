/*
 * Binds the item_video_curriculum_title layout, a LinearLayout root with two ImageViews, a
 * RelativeLayout and three TextViews found by ID. Both inflate overloads end in bind. bind checks
 * the six IDs in a fixed order and constructs the binding only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class ItemVideoCurriculumTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgPlayState;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoTextState;

  @NonNull
  public final TextView tvVideoTime;

  private ItemVideoCurriculumTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollection, @NonNull ImageView imgPlayState,
      @NonNull RelativeLayout reParent, @NonNull TextView tvName,
      @NonNull TextView tvVideoTextState, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
    this.imgPlayState = imgPlayState;
    this.reParent = reParent;
    this.tvName = tvName;
    this.tvVideoTextState = tvVideoTextState;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCurriculumTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCurriculumTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens afterwards so
    // the root passed to bind is the inflated layout. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_curriculum_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCurriculumTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if both
      // img_collection and img_play_state are absent, only img_collection appears in the
      // exception.
      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_play_state;
      ImageView imgPlayState = rootView.findViewById(id);
      if (imgPlayState == null) {
        break missingId;
      }

      // re_parent and tv_name are the same R.id constants used by the item_topic binding. Each
      // call still searches only within this rootView, so the two layouts do not interfere.
      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_text_state;
      TextView tvVideoTextState = rootView.findViewById(id);
      if (tvVideoTextState == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVideoCurriculumTitleBinding((LinearLayout) rootView, imgCollection,
          imgPlayState, reParent, tvName, tvVideoTextState, tvVideoTime);
    }
    // The reported name comes from id, which the last lookup attempted left set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
