/*
 * Holds the views of an answer-editing page under one LinearLayout: a result view, a multi-field
 * editor, two text views and a web view. The references are taken as given and never changed, so
 * the binding stays tied to the tree it was built from.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.MultipleEdittextView;
import com.melsano.tbxapp.widget.MyWebView;

public final class FragmentEditAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AnswerResultView answerResult;
    @NonNull
    public final MultipleEdittextView editor;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final MyWebView webView;

    public FragmentEditAnswerBinding(@NonNull LinearLayout rootView, @NonNull AnswerResultView answerResult,
                                          @NonNull MultipleEdittextView editor, @NonNull TextView titleText,
                                          @NonNull TextView descText, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.answerResult = answerResult;
        this.editor = editor;
        // The constructor's fourth argument, named titleText, is stored in contentText, and the
        // fifth goes to descText. Both are TextViews, so swapping them still compiles but binds
        // the wrong views.
        this.contentText = titleText;
        this.descText = descText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
