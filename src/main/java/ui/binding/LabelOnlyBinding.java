/*
 * Wraps a LinearLayout root and a single TextView; the constructor stores labelView as textView
 * and does nothing else.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public LabelOnlyBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView labelView) {
        this.rootView = rootView;
        this.textView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
