/*
 * Bundles an avatar card's views, a RoundImageView, two ImageViews and a name TextView, under a
 * LinearLayout root; all are set once in the constructor and read through public final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.RoundImageView;

public final class AvatarCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    /**
     * Arguments map by position, not by name: statusView becomes badgeImage and manageView becomes
     * iconImage. Both are ImageView, so swapping them still compiles.
     */
    public AvatarCardBinding(@NonNull LinearLayout rootView,
                             @NonNull RoundImageView avatarView,
                             @NonNull ImageView statusView,
                             @NonNull ImageView manageView,
                             @NonNull TextView nameView) {
        this.rootView = rootView;
        this.avatar = avatarView;
        this.badgeImage = statusView;
        this.iconImage = manageView;
        this.nameText = nameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
