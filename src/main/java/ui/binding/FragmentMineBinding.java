/*
 * Keeps references to a personal-info page's views below one LinearLayout root: two ImageViews, a
 * RelativeLayout group, and three TextViews for name, phone and address. Every field is final and
 * assigned from the matching constructor parameter, with no lookup or checks inside the class.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;

    public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                                    @NonNull ImageView arrowView, @NonNull RelativeLayout infoLayout,
                                    @NonNull TextView nameText, @NonNull TextView phoneText,
                                    @NonNull TextView addressText) {
        // iconView and arrowView share the ImageView type and the three texts share TextView, so
        // only argument position keeps them apart.
        this.rootView = rootView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
