package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.RoundImageView;

/**
 * Binding for an avatar row: a RoundImageView, two ImageViews and a name TextView, all final and
 * set only through the constructor.
 */
public final class AvatarCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final ImageView statusView;

    @NonNull
    public final ImageView manageView;

    @NonNull
    public final TextView nameView;

    /**
     * Arguments are stored in order without null checks.
     */
    public AvatarCardBinding(@NonNull LinearLayout rootView,
                             @NonNull RoundImageView avatarView,
                             @NonNull ImageView statusView,
                             @NonNull ImageView manageView,
                             @NonNull TextView nameView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.manageView = manageView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
