/*
 * Turns layout_hearing_play_mp3 into a binding: inflate builds the views and passes the root to
 * bind, which looks up four child views and stops at the first one that is absent; otherwise it
 * hands them, with the root, to the private constructor, and getRoot returns that root for a
 * caller to place on screen.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Holds typed references to the views of layout_hearing_play_mp3, the audio bar of the listening questions (play/pause, loading, times). Only bind() creates an
 * instance, after checking every lookup.
 */
public final class LayoutHearingPlayMp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private LayoutHearingPlayMp3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenClose,
      @NonNull ProgressBar progressLoading,
      @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.imgOpenClose = imgOpenClose;
    this.progressLoading = progressLoading;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHearingPlayMp3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHearingPlayMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hearing_play_mp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHearingPlayMp3Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of that view.
    int id;
    missingId: {
      // Checks run in field order: if progressLoading and tvTotalTime were both missing, the
      // exception would name only progressLoading.
      id = R.id.imgOpenClose;
      ImageView imgOpenClose = rootView.findViewById(id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new LayoutHearingPlayMp3Binding((LinearLayout) rootView, imgOpenClose, progressLoading, tvCurrentTime, tvTotalTime);
    }
    // getResourceName gives the full package:type/name string of the failing id, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so no caller gets a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
