/*
 * Groups the views of one answer-editing layout behind public final fields, so callers reach them
 * without looking them up again. The constructor only stores the references it is given, and
 * getRoot returns the LinearLayout that holds the rest. contentBinding is a nested binding object
 * rather than a view, so the nested layout's views are reached through that object's own fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.MultipleEdittextView;
import com.melsano.tbxapp.widget.MyWebView;

import androidx.viewbinding.ViewBinding;

public final class AnswerEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AnswerResultView answerResultView;

  @NonNull
  public final MultipleEdittextView multipleEditView;

  @NonNull
  public final LoadingStatusBinding contentBinding;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final MyWebView webView;

  public AnswerEditBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerResultView answerResultView,
      @NonNull MultipleEdittextView multipleEditView, @NonNull LoadingStatusBinding contentBinding,
      @NonNull TextView questionText, @NonNull TextView answerText, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.answerResultView = answerResultView;
    this.multipleEditView = multipleEditView;
    this.contentBinding = contentBinding;
    this.questionText = questionText;
    this.answerText = answerText;
    this.webView = webView;
  }

  /**
   * Returns the same rootView field on every call, typed as View to satisfy the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
