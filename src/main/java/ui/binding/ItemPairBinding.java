/*
 * Holds an ImageView and an inner RelativeLayout, contentLayout, under an outer RelativeLayout
 * root. Both layouts share a type, so the first and third constructor arguments must not be
 * swapped; getRoot returns the outer one.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemPairBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout contentLayout;

    public ItemPairBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
                                @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
