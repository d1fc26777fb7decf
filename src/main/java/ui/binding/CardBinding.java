/*
 * Keeps the views of a card under a RelativeLayout root: a cover image, a divider View and two
 * TextViews, assigned once and reached through public final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    /**
     * rightText is stored as titleText and bodyText as detailText. The two share a type, so the
     * compiler does not check their argument order.
     */
    public CardBinding(@NonNull RelativeLayout rootView,
                       @NonNull ImageView iconView,
                       @NonNull View divider,
                       @NonNull TextView rightText,
                       @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.cover = iconView;
        this.divider = divider;
        this.titleText = rightText;
        this.detailText = bodyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
