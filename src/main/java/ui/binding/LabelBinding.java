/*
 * Pairs a LinearLayout root with a single label TextView, both supplied by the caller; getRoot
 * returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView labelText;

    /**
     * Only assigns the two references; no lookup or validation happens here.
     */
    public LabelBinding(@NonNull LinearLayout root, @NonNull TextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
