/*
 * Keeps final references to the views of a page with an option RecyclerView, previous and next
 * buttons and several texts, so the fragment reaches them as fields; getRoot returns the outer
 * LinearLayout passed first.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that XcFrag builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class XcBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same type as rootView but a different view; getRoot does not return it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView previousButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView typeText;

    /**
     * Seven of the ten parameters are TextView, so an argument out of place still compiles and
     * silently swaps, say, previousButton with nextButton; the order must match the caller's
     * lookups.
     */
    public XcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull RecyclerView optionList, @NonNull TextView analysisText, @NonNull TextView progressText, @NonNull TextView emptyText, @NonNull TextView previousButton, @NonNull TextView nextButton, @NonNull TextView subjectText, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.optionList = optionList;
        this.analysisText = analysisText;
        this.progressText = progressText;
        this.emptyText = emptyText;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.subjectText = subjectText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
