/*
 * Binds one input row under a LinearLayout root: a CustomEditText, an arrow ImageView, and left
 * and right TextViews.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.CustomEditText;

public final class InputRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomEditText contentField;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Arguments go straight to same-named fields. leftText and rightText are both TextView, so the
     * compiler does not enforce their order.
     */
    public InputRowBinding(@NonNull LinearLayout rootView,
                           @NonNull CustomEditText contentField,
                           @NonNull ImageView arrow,
                           @NonNull TextView leftText,
                           @NonNull TextView rightText) {
        this.rootView = rootView;
        this.contentField = contentField;
        this.arrow = arrow;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
