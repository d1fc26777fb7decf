package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose backCell is a nested ProfileInfoBinding; the title and body TextViews are held
 * directly.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding backCell;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * No null checks; values are stored as given.
     */
    public HeaderBinding(@NonNull LinearLayout rootView,
                         @NonNull ProfileInfoBinding backCell,
                         @NonNull TextView titleText,
                         @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.backCell = backCell;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
