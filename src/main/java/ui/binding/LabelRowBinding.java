/*
 * Holds a LinearLayout root and one TextView, taken from the hintView argument and exposed as
 * titleText.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    public LabelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView hintView) {
        this.rootView = rootView;
        this.titleText = hintView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
