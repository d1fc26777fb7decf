/*
 * Holds a header layout's views, a nested ProfileInfoBinding and two TextViews, beneath a
 * LinearLayout root, all set once.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * backCell is stored as toolbar and bodyText as subtitleText, while titleText keeps its name.
     */
    public HeaderBinding(@NonNull LinearLayout rootView,
                         @NonNull ProfileInfoBinding backCell,
                         @NonNull TextView titleText,
                         @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.toolbar = backCell;
        this.titleText = titleText;
        this.subtitleText = bodyText;
    }

    /**
     * Returns rootView, not the nested toolbar's root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
