package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that UnitClassifyAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class UnitClassifyItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final TextView increaseButton;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView categoryNameText;

    @NonNull
    public final TextView initSubjectText;

    @NonNull
    public final TextView decreaseButton;

    public UnitClassifyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectImage, @NonNull TextView increaseButton, @NonNull TextView totalText, @NonNull TextView categoryNameText, @NonNull TextView initSubjectText, @NonNull TextView decreaseButton) {
        this.rootView = rootView;
        this.selectImage = selectImage;
        this.increaseButton = increaseButton;
        this.totalText = totalText;
        this.categoryNameText = categoryNameText;
        this.initSubjectText = initSubjectText;
        this.decreaseButton = decreaseButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
