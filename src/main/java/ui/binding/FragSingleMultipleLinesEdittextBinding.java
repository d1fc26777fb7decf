/*
 * Groups the views of an answer-entry page under a LinearLayout root: an AnswerResultView, an
 * EditText for the answer, a title and subtitle TextView and a WebView. The constructor stores
 * them, and getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;

public final class FragSingleMultipleLinesEdittextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AnswerResultView answerResultView;

    @NonNull
    public final EditText answerInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView webView;

    /**
     * titleText and subtitleText share a type and are taken by position; swapping them compiles
     * but shows each text in the other view.
     */
    public FragSingleMultipleLinesEdittextBinding(@NonNull LinearLayout root,
                              @NonNull AnswerResultView answerResultView,
                              @NonNull EditText answerInput,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull WebView webView) {
        this.root = root;
        this.answerResultView = answerResultView;
        this.answerInput = answerInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
