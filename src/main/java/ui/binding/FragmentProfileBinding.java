/*
 * Groups a profile page's views beneath a LinearLayout: a ProfileInfoBinding header, a
 * RoundImageView avatar, a MyListView, two TextViews and an ImageView badge. The binding keeps the
 * references fixed once constructed and leaves filling the list and texts to its user.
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

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding header;
    @NonNull
    public final RoundImageView avatar;
    /**
     * list is typed as MyListView, so callers get that subclass without a cast. nameText and
     * infoText are both TextView, so the fifth and sixth constructor arguments decide which is
     * which.
     */
    @NonNull
    public final MyListView list;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView badge;

    public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
                                       @NonNull RoundImageView avatar, @NonNull MyListView list,
                                       @NonNull TextView nameText, @NonNull TextView infoText,
                                       @NonNull ImageView badge) {
        this.rootView = rootView;
        this.header = header;
        this.avatar = avatar;
        this.list = list;
        this.nameText = nameText;
        this.infoText = infoText;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
