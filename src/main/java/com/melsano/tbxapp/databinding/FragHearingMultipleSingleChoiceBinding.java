/*
 * Holds typed references to the views of the frag_hearing_multiple_single_choice layout, so
 * callers reach them without repeated id lookups. An instance comes either from inflate, which
 * inflates the layout and hands the new root to bind, or from bind alone on a view that is already
 * inflated. bind finds each required id under the root and wraps the playMp3 subtree in its own
 * LayoutHearingPlayMp3Binding. It throws as soon as an id is absent. After construction the object
 * only returns the references it was given and never looks views up again.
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

public final class FragHearingMultipleSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnswerResultView answerResultView;

  @NonNull
  public final MultipleEdittextView multipleEdittextView;

  @NonNull
  public final LayoutHearingPlayMp3Binding playMp3;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MyWebView web;

  private FragHearingMultipleSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerResultView answerResultView, @NonNull MultipleEdittextView multipleEdittextView,
      @NonNull LayoutHearingPlayMp3Binding playMp3, @NonNull TextView tvCategoryName,
      @NonNull TextView tvConfirm, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.answerResultView = answerResultView;
    this.multipleEdittextView = multipleEdittextView;
    this.playMp3 = playMp3;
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
  public static FragHearingMultipleSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHearingMultipleSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while still returning the root itself rather than parent; attaching is then done by
    // hand. With attachToParent true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.frag_hearing_multiple_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHearingMultipleSingleChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answerResultView;
      AnswerResultView answerResultView = rootView.findViewById(id);
      if (answerResultView == null) {
        break missingId;
      }

      id = R.id.multipleEdittextView;
      MultipleEdittextView multipleEdittextView = rootView.findViewById(id);
      if (multipleEdittextView == null) {
        break missingId;
      }

      id = R.id.playMp3;
      // Fetched as a plain View and wrapped at once, so any failure inside the nested bind
      // surfaces before the remaining ids are looked up.
      View playMp3 = rootView.findViewById(id);
      if (playMp3 == null) {
        break missingId;
      }
      LayoutHearingPlayMp3Binding binding_playMp3 = LayoutHearingPlayMp3Binding.bind(playMp3);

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

      // Throws ClassCastException if the layout root is not a LinearLayout. Each typed
      // findViewById above likewise fails at its assignment when the found view has another class.
      return new FragHearingMultipleSingleChoiceBinding((LinearLayout) rootView, answerResultView,
          multipleEdittextView, binding_playMp3, tvCategoryName, tvConfirm, web);
    }
    // The message uses the full package:type/entry name. Checks run in field order, so if
    // tvCategoryName and web are both absent, only tvCategoryName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
