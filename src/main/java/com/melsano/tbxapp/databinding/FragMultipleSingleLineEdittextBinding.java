/*
 * Connects the frag_multiple_single_line_edittext layout to typed fields: an answer result view, a
 * MultipleEdittextView, two text views and a MyWebView. inflate creates the view tree and hands it
 * to bind. bind looks up each id beneath the root in field order, exiting at the first gap with an
 * exception that names that id. Once built, the binding holds just these references plus the root
 * returned by getRoot.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.MultipleEdittextView;
import com.melsano.tbxapp.widget.MyWebView;

public final class FragMultipleSingleLineEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnswerResultView answerResultView;

  @NonNull
  public final MultipleEdittextView multipleEdittextView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MyWebView web;

  private FragMultipleSingleLineEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerResultView answerResultView, @NonNull MultipleEdittextView multipleEdittextView,
      @NonNull TextView tvCategoryName, @NonNull TextView tvConfirm, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.answerResultView = answerResultView;
    this.multipleEdittextView = multipleEdittextView;
    this.tvCategoryName = tvCategoryName;
    this.tvConfirm = tvConfirm;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMultipleSingleLineEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMultipleSingleLineEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params computed for parent yet
    // returns the root rather than parent. attachToParent true requires a non-null parent, because
    // addView is invoked on it without a check.
    View root = inflater.inflate(R.layout.frag_multiple_single_line_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMultipleSingleLineEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answerResultView;
      AnswerResultView answerResultView = rootView.findViewById(id);
      if (answerResultView == null) {
        break missingId;
      }

      id = R.id.multipleEdittextView;
      // Checked second, so when both this and tvConfirm are absent, the exception names
      // multipleEdittextView.
      MultipleEdittextView multipleEdittextView = rootView.findViewById(id);
      if (multipleEdittextView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new FragMultipleSingleLineEdittextBinding((LinearLayout) rootView, answerResultView,
          multipleEdittextView, tvCategoryName, tvConfirm, web);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
