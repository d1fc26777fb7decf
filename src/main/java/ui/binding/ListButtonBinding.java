/*
 * Gathers the views of a layout with a LinearLayout root: a nested ItemDualIconBinding as
 * searchLayout, a Button, a ListView and a RecyclerView, and three text views. It only stores what
 * it is given. The three TextViews share a type, so argument order alone decides which one becomes
 * titleText, subtitleText or emptyText.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ItemDualIconBinding searchLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    /**
     * Arguments must come in field order. Two lists of different types, ListView and RecyclerView,
     * are both held, so the compiler catches a swap between those two but not among the text
     * views.
     */
    public ListButtonBinding(@NonNull LinearLayout rootView, @NonNull ItemDualIconBinding searchLayout,
            @NonNull Button button, @NonNull ListView listView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.button = button;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout, not searchLayout's root.
        return rootView;
    }

}
