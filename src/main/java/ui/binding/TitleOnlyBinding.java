/*
 * Pairs a LinearLayout root with a ProfileInfoBinding title bar, both passed to the constructor,
 * and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleOnlyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    /**
     * The title bar arrives as a binding object, not a view.
     */
    public TitleOnlyBinding(@NonNull LinearLayout root, @NonNull ProfileInfoBinding titleBar) {
        this.root = root;
        this.titleBar = titleBar;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
