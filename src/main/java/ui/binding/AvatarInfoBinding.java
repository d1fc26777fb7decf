/*
 * Holds direct references to the views of one inflated layout whose root is a LinearLayout: a
 * rounded cover image, the RelativeLayout that contains it, and three text views. Callers build it
 * from views they have already found and then read the public final fields instead of searching
 * the hierarchy again. getRoot returns the root so the whole tree can be attached to a parent or
 * shown.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class AvatarInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView cover;

    @NonNull
    public final RelativeLayout coverContainer;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView clickCountText;

    public AvatarInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView cover,
            @NonNull RelativeLayout coverContainer,
            @NonNull TextView bookNameText,
            @NonNull TextView nameText,
            @NonNull TextView clickCountText) {
        this.rootView = rootView;
        this.cover = cover;
        this.coverContainer = coverContainer;
        this.bookNameText = bookNameText;
        this.nameText = nameText;
        // The sixth constructor argument is the click count; callers passing by
        // position must put the value text last.
        this.clickCountText = clickCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout given to the constructor, typed as a plain View as the
        // ViewBinding contract requires.
        return rootView;
    }

}
