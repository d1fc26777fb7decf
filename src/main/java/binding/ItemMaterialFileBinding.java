package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that MaterialFileAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ItemMaterialFileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView downloadedView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemMaterialFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadedView, @NonNull ImageView iconView, @NonNull RelativeLayout infoLayout, @NonNull TextView linkText, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.downloadedView = downloadedView;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.linkText = linkText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
