/*
 * Wraps a single ListView and its LinearLayout root, both fixed in the constructor; callers set
 * the adapter on listView and attach the view returned by getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    public ItemListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
