/*
 * Holds an ImageView and two TextViews, titleText and subtitleText, under a LinearLayout root, all
 * assigned once in the constructor. Because the two texts share a type, the third and fourth
 * constructor arguments alone decide which one is the title.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ItemImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                                     @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
