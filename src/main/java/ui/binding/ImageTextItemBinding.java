/*
 * Holds the views of a RelativeLayout item, one ImageView and two TextViews, and getRoot returns
 * the RelativeLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The third argument becomes subtitleText and the fourth becomes titleText. The two TextViews
     * share a type, so a swap still compiles but puts each view in the other field.
     */
    public ImageTextItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView image, @NonNull TextView subtitleText, @NonNull TextView textView) {
        this.rootLayout = relativeLayout;
        this.avatarImage = image;
        this.titleText = textView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
