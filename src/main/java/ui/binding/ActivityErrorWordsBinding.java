package ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MarqueeTextView;

/**
 * View holder for the layout that ErrorWordsActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityErrorWordsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView selectAllButton;

    @NonNull
    public final MarqueeTextView unitTitleText;

    public ActivityErrorWordsBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView, @NonNull ImageView backButton, @NonNull TextView startButton, @NonNull TextView titleText, @NonNull TextView selectAllButton, @NonNull MarqueeTextView unitTitleText) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.backButton = backButton;
        this.startButton = startButton;
        this.titleText = titleText;
        this.selectAllButton = selectAllButton;
        this.unitTitleText = unitTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
