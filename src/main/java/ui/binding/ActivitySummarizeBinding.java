/*
 * Holds a summary screen's nested ProfileInfoBinding, a GridView and six TextViews under a
 * LinearLayout root, all fixed at construction. No inflate or lookup exists here, so the caller
 * supplies every reference in constructor order.
 */
package ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SummarizeActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivitySummarizeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A nested binding object, not a view.
     */
    @NonNull
    public final ProfileInfoBinding profileInfo;

    @NonNull
    public final GridView answerGrid;

    @NonNull
    public final TextView wrongCountText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView totalCountText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView percentText;

    /**
     * The six TextView parameters are consecutive, so only their order maps each to its field; a
     * swap would compile and show the wrong value.
     */
    public ActivitySummarizeBinding(@NonNull LinearLayout rootLayout, @NonNull ProfileInfoBinding profileInfo, @NonNull GridView answerGrid, @NonNull TextView wrongCountText, @NonNull TextView durationText, @NonNull TextView totalCountText, @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView percentText) {
        this.rootLayout = rootLayout;
        this.profileInfo = profileInfo;
        this.answerGrid = answerGrid;
        this.wrongCountText = wrongCountText;
        this.durationText = durationText;
        this.totalCountText = totalCountText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.percentText = percentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
