/*
 * Binds the popwindow_speech_radar layout, a RelativeLayout root that must contain an
 * AudioVisualizerView with id mAudioVisualizerView, and exposes both. Either inflate overload
 * produces the view tree and defers to bind for the lookup. A layout lacking that view therefore
 * fails when the binding is created, not when the field is first used.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.AudioVisualizerView;

public final class PopwindowSpeechRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioVisualizerView mAudioVisualizerView;

  private PopwindowSpeechRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioVisualizerView mAudioVisualizerView) {
    this.rootView = rootView;
    this.mAudioVisualizerView = mAudioVisualizerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSpeechRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSpeechRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView below does so on request. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_speech_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSpeechRadarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.mAudioVisualizerView;
      // The result is cast to AudioVisualizerView on assignment. A view with this id but another
      // class throws ClassCastException instead of taking the missing-view path.
      AudioVisualizerView mAudioVisualizerView = rootView.findViewById(id);
      if (mAudioVisualizerView == null) {
        break missingId;
      }

      return new PopwindowSpeechRadarBinding((RelativeLayout) rootView, mAudioVisualizerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
