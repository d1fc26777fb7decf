package ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that UnitActivity1 builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityUnitBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView selectAllButton;

    @NonNull
    public final TextView selectErrorButton;

    @NonNull
    public final TextView titleText;

    public ActivityUnitBinding(@NonNull RelativeLayout rootLayout, @NonNull GridView gridView, @NonNull ImageView backButton, @NonNull TextView nextButton, @NonNull TextView selectAllButton, @NonNull TextView selectErrorButton, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.gridView = gridView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.selectAllButton = selectAllButton;
        this.selectErrorButton = selectErrorButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
