/*
 * Gives typed access to the views of the activity_recording_comparison layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes it to bind. bind resolves fifteen ids
 * in a fixed order, wraps the appBar subtree in an ActivityBar1Binding, and hands everything to
 * the private constructor. Every field is final and non-null, because bind constructs the object
 * only after all lookups succeed. Otherwise it throws an exception naming the first missing id.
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

/**
 * 跟读  点击录音进行评分之后的跳转
 */
public final class ActivityRecordingComparisonBinding implements ViewBinding {
  /**
   * Kept private; reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the appBar subtree; its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final ImageView imgPlayOldAudio;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final ImageView imgSoundRecording;

  /**
   * imgStar1 to imgStar5 are five separate ImageViews, each bound by its own id.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Invoked only by bind, after every lookup, including the nested appBar binding, has completed.
   */
  private ActivityRecordingComparisonBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull ImageView imgPlayOldAudio,
      @NonNull ImageView imgPlayback, @NonNull ImageView imgSoundRecording,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar4, @NonNull ImageView imgStar5, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvScore,
      @NonNull TextView tvState, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgPlayOldAudio = imgPlayOldAudio;
    this.imgPlayback = imgPlayback;
    this.imgSoundRecording = imgSoundRecording;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordingComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordingComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so the value passed to bind is
    // always the layout's root rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recording_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordingComparisonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the first one that failed.
    int id;
    // Each null result breaks out of this block to the exception; the return inside is reached
    // only when all fifteen views were found.
    missingId: {
      id = R.id.appBar;
      // Only the appBar container is checked here; its children are resolved by
      // ActivityBar1Binding.bind on that subtree.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar view itself is not kept as a field, only the binding wrapped around it.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.imgPlayOldAudio;
      ImageView imgPlayOldAudio = rootView.findViewById(id);
      if (imgPlayOldAudio == null) {
        break missingId;
      }

      id = R.id.imgPlayback;
      ImageView imgPlayback = rootView.findViewById(id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.imgSoundRecording;
      ImageView imgSoundRecording = rootView.findViewById(id);
      if (imgSoundRecording == null) {
        break missingId;
      }

      // The five star lookups run in order from imgStar1 to imgStar5, so the first missing star is
      // the one reported.
      id = R.id.imgStar1;
      ImageView imgStar1 = rootView.findViewById(id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = rootView.findViewById(id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = rootView.findViewById(id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      ImageView imgStar4 = rootView.findViewById(id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      ImageView imgStar5 = rootView.findViewById(id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new ActivityRecordingComparisonBinding((RelativeLayout) rootView, binding_appBar,
          imgPlayOldAudio, imgPlayback, imgSoundRecording, imgStar1, imgStar2, imgStar3, imgStar4,
          imgStar5, linearLayout, tvContent, tvNext, tvScore, tvState, tvTranslate);
    }
    // Example: if tvScore is absent, the twelve lookups before it succeed, id still equals
    // R.id.tvScore, and the message ends with a name of the form package:id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
