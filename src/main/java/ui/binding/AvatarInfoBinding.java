package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Avatar and three text fields of one layout, with the avatar a RoundImageView.
 */
public final class AvatarInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView valueText;

    public AvatarInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView avatarImage,
            @NonNull RelativeLayout infoLayout,
            @NonNull TextView nameText,
            @NonNull TextView idText,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.idText = idText;
        // The sixth constructor argument, named textView, is kept as valueText; callers passing by
        // position must put the value text last.
        this.valueText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
