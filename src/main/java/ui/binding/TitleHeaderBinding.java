/*
 * Stores a RelativeLayout root, a nested binding and three TextViews passed in by the caller, and
 * returns the root from getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a nested ItemDualIconBinding and three text views. headerBinding is a whole binding, not a
 * single view.
 */
public final class TitleHeaderBinding implements ViewBinding {

    @NonNull
    public final ItemDualIconBinding headerBinding;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The titleBar argument goes to headerBinding. The three TextViews follow as title, subtitle,
     * count and share a type, so only their position assigns them.
     */
    public TitleHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ItemDualIconBinding titleBar, @NonNull TextView textView, @NonNull TextView subtitleText, @NonNull TextView countText) {
        this.rootLayout = relativeLayout;
        this.headerBinding = titleBar;
        this.titleText = textView;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * countText and subtitleText are declared after getRoot, but because they are final the
     * constructor must still set them.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView subtitleText;
}
