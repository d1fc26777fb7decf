/*
 * Bundles the views of one screen, including the binding of an included toolbar layout, into final
 * fields that only the constructor fills.
 */
package ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that ObtenoActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ObtenoBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * This is a nested binding, not a View, so the toolbar's own views are reached through this
     * field's members.
     */
    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final RecyclerView spellRecyclerView;

    @NonNull
    public final AppCompatTextView switchBookText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView publishText;

    @NonNull
    public final AppCompatTextView bookNameText;

    /**
     * The two RecyclerView parameters and the three AppCompatTextView parameters are matched to
     * fields only by position. Swapping spellRecyclerView and recyclerView would compile but fill
     * each field with the other list.
     */
    public ObtenoBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProfileInfoBinding toolbarLayout, @NonNull RecyclerView spellRecyclerView, @NonNull AppCompatTextView switchBookText, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView publishText, @NonNull AppCompatTextView bookNameText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.spellRecyclerView = spellRecyclerView;
        this.switchBookText = switchBookText;
        this.recyclerView = recyclerView;
        this.publishText = publishText;
        this.bookNameText = bookNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
