/*
 * Holds typed references to the views of one answer-result screen: a LinearLayout root with an
 * AnswerResultView, a MyListView of options, a nested LoadingStatusBinding bottom bar, two
 * TextViews and a WebView. Every field is final and is set once by the constructor, so callers
 * read the views directly instead of looking each one up by ID.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.widget.MyListView;

public final class AnswerResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AnswerResultView answerResultView;

  @NonNull
  public final MyListView optionList;

  @NonNull
  public final LoadingStatusBinding bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final WebView webView;

  public AnswerResultBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerResultView answerResultView, @NonNull MyListView optionList,
      @NonNull LoadingStatusBinding bottomBar, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.answerResultView = answerResultView;
    this.optionList = optionList;
    // bottomBar is a nested binding object rather than a View, so the bar's own views are reached
    // through it.
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
