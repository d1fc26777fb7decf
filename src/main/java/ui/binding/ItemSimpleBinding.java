/*
 * Holds a pair of TextViews, titleText and valueText, under a RelativeLayout root, fixed at
 * construction with no logic. As both are TextView, the second and third constructor arguments
 * alone determine which field gets which view.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public ItemSimpleBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
                                  @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
