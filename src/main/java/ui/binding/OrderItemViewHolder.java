package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that OrderItemAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class OrderItemViewHolder implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView cover;

    @NonNull
    public final ImageView downloadedIcon;

    @NonNull
    public final ImageView bookIcon;

    @NonNull
    public final ImageView comboIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView clickCount;

    @NonNull
    public final TextView contents;

    public OrderItemViewHolder(@NonNull LinearLayout rootView, @NonNull RoundImageView cover, @NonNull ImageView downloadedIcon, @NonNull ImageView bookIcon, @NonNull ImageView comboIcon, @NonNull TextView title, @NonNull TextView clickCount, @NonNull TextView contents) {
        this.rootView = rootView;
        this.cover = cover;
        this.downloadedIcon = downloadedIcon;
        this.bookIcon = bookIcon;
        this.comboIcon = comboIcon;
        this.title = title;
        this.clickCount = clickCount;
        this.contents = contents;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
