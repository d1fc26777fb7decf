package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that PromptDialog builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class PromptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView tipText;

    public PromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView messageText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
