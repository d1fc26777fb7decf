/*
 * Holds typed references to a result screen's views: an ImageView header, a ListView and six
 * TextViews, all under a LinearLayout root that getRoot returns. Each field is set once by the
 * constructor from the argument of the same name.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that AnswerResultActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView header;

    /**
     * list is a plain ListView, so filling it needs an adapter set from outside; this class only
     * stores the reference.
     */
    @NonNull
    public final ListView list;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView wrongText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView totalText;

    public ResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView header, @NonNull ListView list, @NonNull TextView rateText, @NonNull TextView titleText, @NonNull TextView wrongText, @NonNull TextView rightText, @NonNull TextView durationText, @NonNull TextView totalText) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.rateText = rateText;
        this.titleText = titleText;
        this.wrongText = wrongText;
        this.rightText = rightText;
        this.durationText = durationText;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
