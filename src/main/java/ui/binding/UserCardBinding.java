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
import views.ViewFinder;

/**
 * Holds a user card: a round icon, cover and level images, a name and three count texts, under a
 * LinearLayout root.
 */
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
     * Views are stored as passed. The texts come in the order name, follow, fans, likes.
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
        // No parent is given, so layout_ attributes on the top view are ignored until the caller
        // places it in a container.
        View inflate = layoutInflater.inflate(2131558769, null, false);
        // id of the view currently looked up, reported when it is missing
        int i = R.id.icon;
        // Ten views are looked up in a fixed order. The first one missing stops the chain, and its
        // id goes into the exception.
        RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildViewById(R.id.icon, inflate);
        if (roundImageView != null) {
            i = 2131362280;
            // This view must exist but is not kept in the binding; the same holds for the
            // LinearLayout and RelativeLayout checks below.
            if (((ImageView) ViewFinder.findChildViewById(2131362280, inflate)) != null) {
                i = 2131362301;
                ImageView coverImage = (ImageView) ViewFinder.findChildViewById(2131362301, inflate);
                if (coverImage != null) {
                    i = 2131362381;
                    ImageView levelImage = (ImageView) ViewFinder.findChildViewById(2131362381, inflate);
                    if (levelImage != null) {
                        i = 2131362538;
                        if (((LinearLayout) ViewFinder.findChildViewById(2131362538, inflate)) != null) {
                            i = 2131362876;
                            if (((RelativeLayout) ViewFinder.findChildViewById(2131362876, inflate)) != null) {
                                i = 2131363105;
                                TextView textView = (TextView) ViewFinder.findChildViewById(2131363105, inflate);
                                if (textView != null) {
                                    i = 2131363143;
                                    TextView followText = (TextView) ViewFinder.findChildViewById(2131363143, inflate);
                                    if (followText != null) {
                                        i = 2131363161;
                                        TextView fansText = (TextView) ViewFinder.findChildViewById(2131363161, inflate);
                                        if (fansText != null) {
                                            i = 2131363467;
                                            TextView likesText = (TextView) ViewFinder.findChildViewById(2131363467, inflate);
                                            if (likesText != null) {
                                                // The top view must be a LinearLayout, or the cast
                                                // throws ClassCastException.
                                                return new UserCardBinding((LinearLayout) inflate, roundImageView, coverImage, levelImage, textView, followText, fansText, likesText);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
