/*
 * Holds an ImageView and a TextView under a RelativeLayout root, both set once in the constructor.
 * The binding carries no lookup or logic, and getRoot returns the RelativeLayout as a View for
 * adding to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemIconTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    public ItemIconTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
