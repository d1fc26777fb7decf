/*
 * Holds a LinearLayout root with a plain ImageView avatar, a RoundImageView, a RelativeLayout and
 * two text views. Every reference arrives through the constructor, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.RoundImageView;

public final class AvatarListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final RoundImageView roundAvatar;

    /**
     * A RelativeLayout held beside the LinearLayout root; getRoot never returns this one.
     */
    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    /**
     * Here avatarIcon comes before roundAvatar, the reverse of ActivityBookAudioDetailsBinding's constructor.
     * nameText and detailText share a type.
     */
    public AvatarListBinding(@NonNull LinearLayout root,
                             @NonNull ImageView avatarIcon,
                             @NonNull RoundImageView roundAvatar,
                             @NonNull RelativeLayout infoLayout,
                             @NonNull TextView nameText,
                             @NonNull TextView detailText) {
        this.root = root;
        this.avatarIcon = avatarIcon;
        this.roundAvatar = roundAvatar;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayout passed as root, not infoLayout or either avatar view.
        return root;
    }
}
