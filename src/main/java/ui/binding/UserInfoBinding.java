/*
 * Holds final references to the views of the user profile screen, one per field, so the screen
 * reaches them without further lookups; getRoot returns the outer LinearLayout passed first, and
 * nothing here changes after construction.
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

/**
 * View holder for the layout that UserInfoActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class UserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RoundImageView avatarImage;

    /**
     * A second LinearLayout, separate from rootView although of the same type; getRoot never
     * returns this one.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout avatarRow;

    @NonNull
    public final RelativeLayout nicknameRow;

    @NonNull
    public final RelativeLayout moreRow;

    @NonNull
    public final TextView honorText;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView vipText;

    @NonNull
    public final TextView genderText;

    /**
     * Stores each argument as given, with no checks; three parameters are RelativeLayout and five
     * are TextView, so swapping two of one type still compiles but binds the wrong row or text,
     * and callers must keep this order.
     */
    public UserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull RoundImageView avatarImage, @NonNull LinearLayout rootLayout, @NonNull RelativeLayout avatarRow, @NonNull RelativeLayout nicknameRow, @NonNull RelativeLayout moreRow, @NonNull TextView honorText, @NonNull TextView userIdText, @NonNull TextView nicknameText, @NonNull TextView vipText, @NonNull TextView genderText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.avatarRow = avatarRow;
        this.nicknameRow = nicknameRow;
        this.moreRow = moreRow;
        this.honorText = honorText;
        this.userIdText = userIdText;
        this.nicknameText = nicknameText;
        this.vipText = vipText;
        this.genderText = genderText;
    }

    /**
     * The view returned here is rootView, the first constructor argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
