/*
 * Binds a row of an ImageView and two TextViews inside a LinearLayout root, with no lookups of its
 * own.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set from the constructor's maskImageView argument; callers read it under this shorter name.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores arguments as given; titleText and subtitleText are both TextView, so their order is
     * not type-checked.
     */
    public ItemRowBinding(@NonNull LinearLayout rootView,
                          @NonNull ImageView maskImageView,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = maskImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
