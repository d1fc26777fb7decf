/*
 * Inflates item_book_tbx_audio_list and binds eight views under a LinearLayout root. inflate walks
 * ten ids in a fixed order. Three of them (imgAudio, ll_count, relativeLayout) are only checked
 * for presence and are not stored, so the layout must contain them even though no field refers to
 * them. The first id that is not found ends the chain and is named in the thrown
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding implements ViewBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final RoundImageView iconImage;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters are root, round image, two ImageViews, then four TextViews. Same-typed neighbours
     * are assigned only by position, so a reorder compiles but binds the wrong views.
     */
    public UserCardBinding(@NonNull LinearLayout linearLayout, @NonNull RoundImageView roundImageView, @NonNull ImageView coverImage, @NonNull ImageView levelImage, @NonNull TextView textView, @NonNull TextView followText, @NonNull TextView fansText, @NonNull TextView likesText) {
        this.rootLayout = linearLayout;
        this.iconImage = roundImageView;
        this.coverImage = coverImage;
        this.levelImage = levelImage;
        this.nameText = textView;
        this.followText = followText;
        this.fansText = fansText;
        this.likesText = likesText;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The parent is null and attachToRoot is false, so the root has no parent layout params
        // and the caller must attach it.
        View root = layoutInflater.inflate(R.layout.item_book_tbx_audio_list, null, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.icon;
        RoundImageView roundImageView = ViewBindings.findChildViewById(root, R.id.icon);
        if (roundImageView != null) {
            missingId = R.id.imgAudio;
            // imgAudio must exist, but the view is dropped after the null check.
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.imgAudio)) != null) {
                missingId = R.id.imgCheckbox;
                // imgCheckbox is stored as coverImage, and img_is_downloaded, looked up next, is
                // stored as levelImage.
                ImageView coverImage = ViewBindings.findChildViewById(root, R.id.imgCheckbox);
                if (coverImage != null) {
                    missingId = R.id.img_is_downloaded;
                    ImageView levelImage = ViewBindings.findChildViewById(root, R.id.img_is_downloaded);
                    if (levelImage != null) {
                        missingId = R.id.ll_count;
                        // ll_count and relativeLayout are presence checks only; a layout without
                        // them makes inflate throw even though no field needs them.
                        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_count)) != null) {
                            missingId = R.id.relativeLayout;
                            if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.relativeLayout)) != null) {
                                missingId = R.id.tvAddBookshelf;
                                // By constructor position, tvAddBookshelf becomes nameText, tvBuy
                                // becomes followText, tvClickCount becomes fansText and tvTitle
                                // becomes likesText.
                                TextView textView = ViewBindings.findChildViewById(root, R.id.tvAddBookshelf);
                                if (textView != null) {
                                    missingId = R.id.tvBuy;
                                    TextView followText = ViewBindings.findChildViewById(root, R.id.tvBuy);
                                    if (followText != null) {
                                        missingId = R.id.tvClickCount;
                                        TextView fansText = ViewBindings.findChildViewById(root, R.id.tvClickCount);
                                        if (fansText != null) {
                                            missingId = R.id.tvTitle;
                                            TextView likesText = ViewBindings.findChildViewById(root, R.id.tvTitle);
                                            if (likesText != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // cast requires the layout's root element to be a
                                                // LinearLayout.
                                                return new UserCardBinding((LinearLayout) root, roundImageView, coverImage, levelImage, textView, followText, fansText, likesText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ll_count is missing, its check fails with missingId already set to
        // R.id.ll_count. tvAddBookshelf and the later ids are never looked up, and the message
        // names ll_count.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
