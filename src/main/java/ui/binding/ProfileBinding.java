/*
 * Holds a LinearLayout root, a RoundImageView, two ImageViews, a MyListView and two TextViews. The
 * constructor stores each reference and getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final MyListView postList;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView verifiedImage;

    /**
     * Parameter order is root, round image, badge image, list, name text, verified image, bio
     * text. The two ImageViews share a type, and so do the two TextViews, so only their position
     * decides which field each one lands in.
     */
    public ProfileBinding(@NonNull LinearLayout linearLayout, @NonNull RoundImageView roundImageView, @NonNull ImageView badgeImage, @NonNull MyListView myListView, @NonNull TextView textView, @NonNull ImageView verifiedImage, @NonNull TextView bioText) {
        this.rootLayout = linearLayout;
        this.avatarImage = roundImageView;
        this.badgeImage = badgeImage;
        this.postList = myListView;
        this.nameText = textView;
        this.verifiedImage = verifiedImage;
        this.bioText = bioText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
