/*
 * Pairs a RelativeLayout root with one TextView, both supplied by the caller; getRoot returns the
 * RelativeLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView textView;

    /**
     * Assigns the two references as given; no lookup or check happens here.
     */
    public RelativeTextBinding(@NonNull RelativeLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
