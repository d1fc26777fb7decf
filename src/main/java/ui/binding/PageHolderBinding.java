/*
 * Pairs a LinearLayout root with an ItemDualIconBinding for its content; both are passed in, and
 * getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PageHolderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ItemDualIconBinding contentBinding;

    /**
     * The content is held as a binding object, so its views are reached through contentBinding.
     */
    public PageHolderBinding(@NonNull LinearLayout root, @NonNull ItemDualIconBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
