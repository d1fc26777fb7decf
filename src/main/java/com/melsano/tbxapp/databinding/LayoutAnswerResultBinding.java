/*
 * Binds the layout_answer_result layout, a LinearLayout root with a RelativeLayout and five
 * TextViews, to typed fields. inflate creates the layout and passes its root to bind. bind casts
 * the root for one field and finds the other views by ID, throwing with the resource name of the
 * first missing ID.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class LayoutAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswerResult;

  @NonNull
  public final TextView tvMyAnswerValue;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightAnswerValue;

  private LayoutAnswerResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvMyAnswerResult,
      @NonNull TextView tvMyAnswerValue, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvRightAnswerValue) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswerResult = tvMyAnswerResult;
    this.tvMyAnswerValue = tvMyAnswerValue;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightAnswerValue = tvRightAnswerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. It is attached separately so the inflated
    // root is what gets bound, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The linearLayout field is the root view itself, cast rather than looked up, so it and
      // getRoot return the same object and no missing-ID check covers it. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // id is first assigned here, so every break below leaves it holding a real ID looked up in
      // this block.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = rootView.findViewById(id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer_result;
      TextView tvMyAnswerResult = rootView.findViewById(id);
      if (tvMyAnswerResult == null) {
        break missingId;
      }

      id = R.id.tv_my_answer_value;
      TextView tvMyAnswerValue = rootView.findViewById(id);
      if (tvMyAnswerValue == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_value;
      TextView tvRightAnswerValue = rootView.findViewById(id);
      if (tvRightAnswerValue == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first two constructor arguments
      // are the same LinearLayout.
      return new LayoutAnswerResultBinding((LinearLayout) rootView, linearLayout, relativeLayout,
          tvMyAnswer, tvMyAnswerResult, tvMyAnswerValue, tvRightAnswer, tvRightAnswerValue);
    }
    // The message names the missing view through its resource name, taken from the ID whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
