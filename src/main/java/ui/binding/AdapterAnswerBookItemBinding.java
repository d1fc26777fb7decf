package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that BookshelfAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class AdapterAnswerBookItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final LinearLayout collectButton;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView tagFirst;

    @NonNull
    public final TextView tagSecond;

    @NonNull
    public final TextView tagThird;

    @NonNull
    public final TextView nameText;

    public AdapterAnswerBookItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView coverImage, @NonNull LinearLayout collectButton, @NonNull TextView collectText, @NonNull TextView tagFirst, @NonNull TextView tagSecond, @NonNull TextView tagThird, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.collectButton = collectButton;
        this.collectText = collectText;
        this.tagFirst = tagFirst;
        this.tagSecond = tagSecond;
        this.tagThird = tagThird;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
