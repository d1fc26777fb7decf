package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that CollectionItemAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class CollectionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView cover;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView clickCountText;

    public CollectionItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView cover, @NonNull ImageView selectIcon, @NonNull TextView bookNameText, @NonNull TextView nameText, @NonNull TextView clickCountText) {
        this.rootView = rootView;
        this.cover = cover;
        this.selectIcon = selectIcon;
        this.bookNameText = bookNameText;
        this.nameText = nameText;
        this.clickCountText = clickCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
