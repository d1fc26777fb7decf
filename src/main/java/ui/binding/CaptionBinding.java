/*
 * Pairs a LinearLayout root with a single caption TextView; both come from the caller, and getRoot
 * returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaptionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView captionView;

    /**
     * Stores the references only; it does no lookup or null check of its own.
     */
    public CaptionBinding(@NonNull LinearLayout root, @NonNull TextView captionView) {
        this.root = root;
        this.captionView = captionView;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
