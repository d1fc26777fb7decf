/*
 * Holds a LinearLayout root and one TextView. The constructor stores the footerText argument as
 * textView, and its @NonNull marks are not enforced at runtime.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SimpleTextBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView footerText) {
        this.rootView = rootView;
        this.textView = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
