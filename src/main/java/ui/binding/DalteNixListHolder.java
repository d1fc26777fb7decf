package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * Row holder of the picture-book ranking list that DalteNixListAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class DalteNixListHolder implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView downloadedIcon;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView clickText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView buyBadge;

    public DalteNixListHolder(@NonNull LinearLayout rootView, @NonNull ImageView downloadedIcon, @NonNull ImageView rankIcon, @NonNull RoundImageView coverImage, @NonNull TextView rankText, @NonNull TextView clickText, @NonNull TextView titleText, @NonNull TextView buyBadge) {
        this.rootView = rootView;
        this.downloadedIcon = downloadedIcon;
        this.rankIcon = rankIcon;
        this.coverImage = coverImage;
        this.rankText = rankText;
        this.clickText = clickText;
        this.titleText = titleText;
        this.buyBadge = buyBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
