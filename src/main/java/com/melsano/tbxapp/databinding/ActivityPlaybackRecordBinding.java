/*
 * Binds the activity_playback_record layout, with a RelativeLayout root and five required
 * children: a GridView, an ImageView, a nested RelativeLayout reTop and two TextViews. Unlike the
 * other bindings here it has no appBar, so bind starts directly with gridViewPlaybackRecord and
 * builds no nested binding. A missing ID aborts bind with a NullPointerException naming that ID.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityPlaybackRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewPlaybackRecord;

  @NonNull
  public final ImageView imgBack;

  /**
   * reTop and the root share the RelativeLayout type but are distinct views; reTop is found by ID,
   * the root is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private ActivityPlaybackRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewPlaybackRecord, @NonNull ImageView imgBack,
      @NonNull RelativeLayout reTop, @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridViewPlaybackRecord = gridViewPlaybackRecord;
    this.imgBack = imgBack;
    this.reTop = reTop;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only if asked; a non-null parent is required in
    // that case.
    View root = inflater.inflate(R.layout.activity_playback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the first absent view; with
      // only tvTitle missing, the message names tvTitle after four successful lookups.
      id = R.id.gridViewPlaybackRecord;
      GridView gridViewPlaybackRecord = rootView.findViewById(id);
      if (gridViewPlaybackRecord == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException.
      return new ActivityPlaybackRecordBinding((RelativeLayout) rootView, gridViewPlaybackRecord,
          imgBack, reTop, tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
