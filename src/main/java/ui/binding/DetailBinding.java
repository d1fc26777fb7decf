/*
 * Bundles the views of a detail layout: a LinearLayout root, a nested ProfileInfoBinding as
 * toolbarLayout, a divider, a RelativeLayout content area and three text views. It only stores
 * what the constructor receives, and getRoot exposes the outer root for attaching or display.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments are stored in the same order the fields are declared; divider is typed as a plain
     * View, so any view subclass fits that slot.
     */
    public DetailBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull View divider, @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root, not the nested toolbarLayout's root.
        return rootView;
    }

}
