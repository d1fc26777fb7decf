/*
 * Holds typed references to the media player screen's views so callers avoid repeated findViewById
 * lookups. Either inflate method builds the view tree from R.layout.activity_material_media_player
 * and hands its root to bind. bind looks up each required child by id, wraps the app bar include
 * in its own ActivityBar1Binding, and throws if any child is absent. Every field is final and set
 * once by the private constructor, so a returned binding always covers the complete layout.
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
 * A view binding to get access to the views in activity_material_media_player.xml
 */
public final class ActivityMaterialMediaPlayerBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included app bar, built from the view found under R.id.appBar rather
   * than held as a raw view.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * 展开或关闭
   */
  @NonNull
  public final ImageView imgOpenClose;

  /**
   * 加载
   */
  @NonNull
  public final ProgressBar progressLoading;

  /**
   * 当前播放时间
   */
  @NonNull
  public final TextView tvCurrentTime;

  /**
   * 总时长
   */
  @NonNull
  public final TextView tvTotalTime;

  private ActivityMaterialMediaPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull ImageView imgOpenClose,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgOpenClose = imgOpenClose;
    this.progressLoading = progressLoading;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, and bind needs the
    // root; parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_material_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialMediaPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break out of the labeled block it names the first view
    // that was not found, and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityMaterialMediaPlayerBinding((LinearLayout) rootView, binding_appBar,
          imgOpenClose, progressLoading, tvCurrentTime, tvTotalTime);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
