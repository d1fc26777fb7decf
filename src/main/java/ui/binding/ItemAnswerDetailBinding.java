/*
 * Holds an answer-detail layout's views below one LinearLayout: an AnswerResultView, a
 * RecyclerView, two TextViews and a MyWebView. The fields are final and assigned straight from the
 * constructor, so a binding stays tied to one tree and must be rebuilt for another.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.widget.MyWebView;

public final class ItemAnswerDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AnswerResultView answerResult;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    /**
     * webView is typed as MyWebView rather than the platform WebView, so callers get that subtype
     * without a cast.
     */
    @NonNull
    public final MyWebView webView;

    public ItemAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull AnswerResultView answerResult,
                                        @NonNull RecyclerView list, @NonNull TextView titleText,
                                        @NonNull TextView descText, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.answerResult = answerResult;
        this.list = list;
        this.titleText = titleText;
        this.descText = descText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
