/*
 * Gives typed access to the activity_brush_questions layout: a LinearLayout root with a nested
 * transparent app bar binding, a Button, a LinearLayout, a ListView, a RecyclerView and three
 * TextViews. Both inflate overloads end in bind. bind checks eight ids in order and builds the
 * binding only when all are present, and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityBrushQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ActivityBarTransparentBinding built from the appBar view rather than the view
   * itself.
   */
  @NonNull
  public final ActivityBarTransparentBinding appBar;

  @NonNull
  public final Button btnVideo;

  /**
   * A child found under R.id.linearLayout; unlike the layouts that expose their root as llParent,
   * this binding reaches the root only through getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView lvUnit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSwitch;

  private ActivityBrushQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarTransparentBinding appBar, @NonNull Button btnVideo,
      @NonNull LinearLayout linearLayout, @NonNull ListView lvUnit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGrade, @NonNull TextView tvNoData,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnVideo = btnVideo;
    this.linearLayout = linearLayout;
    this.lvUnit = lvUnit;
    this.recyclerView = recyclerView;
    this.tvGrade = tvGrade;
    this.tvNoData = tvNoData;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrushQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is never attached twice; the parent only lends layout
    // params, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_brush_questions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushQuestionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar view is bound by ActivityBarTransparentBinding.bind, and whatever that call
      // throws propagates directly instead of reaching the missingId message.
      ActivityBarTransparentBinding binding_appBar = ActivityBarTransparentBinding.bind(appBar);

      id = R.id.btnVideo;
      Button btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lvUnit;
      ListView lvUnit = rootView.findViewById(id);
      if (lvUnit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The implicit cast requires the view under this id to be an androidx RecyclerView; another
      // type throws ClassCastException, not the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // All eight id lookups succeeded, so the root cast is the only remaining failure point; a
      // non-LinearLayout root throws ClassCastException.
      return new ActivityBrushQuestionsBinding((LinearLayout) rootView, binding_appBar, btnVideo,
          linearLayout, lvUnit, recyclerView, tvGrade, tvNoData, tvSwitch);
    }
    // If btnVideo is the first absent view, id equals R.id.btnVideo here, and later missing views
    // go unreported until it is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
