/*
 * Binds the frag_hearing_single_choice layout to typed fields: an answer result view, a MyListView
 * of options, a nested playMp3 binding, two text views and a WebView. inflate builds the view tree
 * and then calls bind. bind resolves every id beneath the root in a fixed order, stops at the
 * first one that is absent and reports it by resource name. The resulting object holds only the
 * references found in that single pass.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.widget.MyListView;

public final class FragHearingSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnswerResultView answerResultView;

  @NonNull
  public final MyListView lvOptions;

  /**
   * Wraps the subtree found under id playMp3; its children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutHearingPlayMp3Binding playMp3;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WebView web;

  private FragHearingSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerResultView answerResultView, @NonNull MyListView lvOptions,
      @NonNull LayoutHearingPlayMp3Binding playMp3, @NonNull TextView tvCategoryName,
      @NonNull TextView tvConfirm, @NonNull WebView web) {
    this.rootView = rootView;
    this.answerResultView = answerResultView;
    this.lvOptions = lvOptions;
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
  public static FragHearingSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHearingSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params sized for it. attach stays false so
    // the root itself is returned, and it is added below when requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frag_hearing_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHearingSingleChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answerResultView;
      AnswerResultView answerResultView = rootView.findViewById(id);
      if (answerResultView == null) {
        break missingId;
      }

      id = R.id.lvOptions;
      MyListView lvOptions = rootView.findViewById(id);
      if (lvOptions == null) {
        break missingId;
      }

      id = R.id.playMp3;
      // Found as an untyped View, then wrapped immediately, before tvCategoryName and the later
      // ids are checked.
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
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException when the layout root has a different
      // class.
      return new FragHearingSingleChoiceBinding((LinearLayout) rootView, answerResultView, lvOptions,
          binding_playMp3, tvCategoryName, tvConfirm, web);
    }
    // Resolves the int id to its package:type/entry name for the exception text. Because lookups
    // follow field order, the earliest absent id in that order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
