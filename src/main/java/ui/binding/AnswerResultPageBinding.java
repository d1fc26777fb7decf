/*
 * Groups the views of an answer page under a LinearLayout root: an AnswerResultView, a
 * RecyclerView, a title and subtitle TextView and a WebView. Construction copies references only,
 * and getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;

public final class AnswerResultPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AnswerResultView answerResultView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView webView;

    /**
     * titleText and subtitleText are both TextViews and are assigned by position, so their order
     * at the call site decides which one each field points to.
     */
    public AnswerResultPageBinding(@NonNull LinearLayout root,
                                   @NonNull AnswerResultView answerResultView,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull WebView webView) {
        this.root = root;
        this.answerResultView = answerResultView;
        this.recyclerView = recyclerView;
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
