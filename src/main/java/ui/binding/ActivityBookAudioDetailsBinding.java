/*
 * Keeps typed references to the views of one layout under a LinearLayout root: a round avatar, a
 * plain avatar icon, a custom list view and three text views. The constructor stores each argument
 * in its matching field, and getRoot hands back the LinearLayout. No inflation or lookup happens
 * in this class.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ActivityBookAudioDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundImageView roundAvatar;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments map one-to-one onto fields. roundAvatar comes before avatarIcon, and the three
     * TextViews share a type, so passing them in a different order still compiles but puts text in
     * the wrong view.
     */
    public ActivityBookAudioDetailsBinding(@NonNull LinearLayout root,
                           @NonNull RoundImageView roundAvatar,
                           @NonNull ImageView avatarIcon,
                           @NonNull MyListView listView,
                           @NonNull TextView nameText,
                           @NonNull TextView detailText,
                           @NonNull TextView statusText) {
        this.root = root;
        this.roundAvatar = roundAvatar;
        this.avatarIcon = avatarIcon;
        this.listView = listView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
