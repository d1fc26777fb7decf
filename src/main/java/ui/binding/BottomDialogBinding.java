package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that BottomDialogFragment builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class BottomDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView quizTab;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView summaryTab;

    public BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage, @NonNull TextView title, @NonNull TextView quizTab, @NonNull TextView desc, @NonNull TextView summaryTab) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.title = title;
        this.quizTab = quizTab;
        this.desc = desc;
        this.summaryTab = summaryTab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
