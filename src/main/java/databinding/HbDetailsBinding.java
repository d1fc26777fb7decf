/*
 * Keeps ten views of the details screen as public final fields, each set once in the constructor
 * and never reassigned; getRoot hands back the RelativeLayout so ViewBinding callers can attach
 * it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that HbDetailsActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class HbDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView coverBackground;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final ImageView bookshelfButton;

    @NonNull
    public final RoundImageView previewImage;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionButton;

    /**
     * Arguments bind by position and several share a type: backButton, coverBackground and
     * bookshelfButton are all ImageView, coverImage and previewImage are both RoundImageView, and
     * four are TextView. Swapping two of the same type still compiles but wires the wrong view.
     */
    public HbDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton, @NonNull ImageView coverBackground, @NonNull RoundImageView coverImage, @NonNull ImageView bookshelfButton, @NonNull RoundImageView previewImage, @NonNull TextView bookNameText, @NonNull TextView introText, @NonNull TextView statusText, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.coverBackground = coverBackground;
        this.coverImage = coverImage;
        this.bookshelfButton = bookshelfButton;
        this.previewImage = previewImage;
        this.bookNameText = bookNameText;
        this.introText = introText;
        this.statusText = statusText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
