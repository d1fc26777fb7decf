/*
 * Collects typed references to three text views of the dialog_audio_play_model layout, under a
 * RelativeLayout root. The inflate overloads create the view tree and then call bind. bind looks
 * up the three text views in order and either returns the binding or throws, naming the first ID
 * not found.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogAudioPlayModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvModeAllSequence;

  @NonNull
  public final TextView tvModeSinglePlay;

  @NonNull
  public final TextView tvModeSingleRepeat;

  private DialogAudioPlayModelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvModeAllSequence, @NonNull TextView tvModeSinglePlay,
      @NonNull TextView tvModeSingleRepeat) {
    this.rootView = rootView;
    this.tvModeAllSequence = tvModeAllSequence;
    this.tvModeSinglePlay = tvModeSinglePlay;
    this.tvModeSingleRepeat = tvModeSingleRepeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root, so the addView below is the
    // only place it is added.
    View root = inflater.inflate(R.layout.dialog_audio_play_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayModelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // A successful run returns from inside this block, so the lines after it serve only the
    // failure path.
    missingId: {
      id = R.id.tvModeAllSequence;
      TextView tvModeAllSequence = rootView.findViewById(id);
      if (tvModeAllSequence == null) {
        break missingId;
      }

      id = R.id.tvModeSinglePlay;
      TextView tvModeSinglePlay = rootView.findViewById(id);
      if (tvModeSinglePlay == null) {
        break missingId;
      }

      id = R.id.tvModeSingleRepeat;
      TextView tvModeSingleRepeat = rootView.findViewById(id);
      if (tvModeSingleRepeat == null) {
        break missingId;
      }

      // bind accepts any tree with a RelativeLayout root that contains these three IDs, not only
      // one made by inflate.
      return new DialogAudioPlayModelBinding((RelativeLayout) rootView, tvModeAllSequence,
          tvModeSinglePlay, tvModeSingleRepeat);
    }
    // For example, if tvModeSinglePlay is missing, tvModeSingleRepeat is never looked up, and the
    // message names tvModeSinglePlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
