package views;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up a child view of a binding's root by id: the bindings' bind(View) methods call it once
 * per view and treat null as "missing id". All names do the same thing: the view with that id
 * under root (root itself included), or null.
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

    @Nullable
    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T find_(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findChildById(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }
}
