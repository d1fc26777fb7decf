/*
 * Binds the activity_answer_result layout: an ImageView imgBack, a ListView lvTopic, a
 * RelativeLayout reTop and seven TextViews, held as final fields alongside the LinearLayout root.
 * Callers set values on these fields; the binding itself only locates views and holds them. bind
 * throws on the first required view it cannot find, so every field of a built binding is non-null.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView lvTopic;

  /**
   * Looked up by id, so unlike ActivityBar1Binding's reTop it is never the root itself: the root
   * must be a LinearLayout and this view a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityAnswerResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ListView lvTopic, @NonNull RelativeLayout reTop, @NonNull TextView tvAccuracy,
      @NonNull TextView tvBigTitle, @NonNull TextView tvError, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lvTopic = lvTopic;
    this.reTop = reTop;
    this.tvAccuracy = tvAccuracy;
    this.tvBigTitle = tvBigTitle;
    this.tvError = tvError;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root even when a parent is given; letting
    // inflate attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ten lookups run in field order, and a missing view skips the rest, so one call reports one
    // missing id, the first in this sequence.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lvTopic;
      // findViewById is generic, so a view with this id but another type is not caught by the null
      // check and fails with ClassCastException at the assignment instead.
      ListView lvTopic = rootView.findViewById(id);
      if (lvTopic == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityAnswerResultBinding((LinearLayout) rootView, imgBack, lvTopic, reTop,
          tvAccuracy, tvBigTitle, tvError, tvRight, tvTime, tvTitle, tvTotal);
    }
    // For a missing tvTotal the message reads Missing required view with ID: followed by
    // package:id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
