/*
 * Bundles a page's header, represented by its own ProfileInfoBinding, with a RecyclerView and a
 * TextView under a LinearLayout root. Nothing here toggles between the list and emptyText, so the
 * caller sets adapters and visibility.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The header's views are reached through the nested binding's fields rather than directly from
     * this class.
     */
    @NonNull
    public final ProfileInfoBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    public FragmentGridBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
