package views;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up a child view of a binding's root by id: the bindings' bind(View) methods call it once
 * per view and treat null as "missing id": the view with that id under root (root itself
 * included), or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(int id, View root) {
        if (root == null) {
            return null;
        }
        return ViewBindings.findChildViewById(root, id);
    }
}
