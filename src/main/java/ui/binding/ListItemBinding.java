package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.MyListView;

/**
 * Holds the child views of one list-item layout so callers skip repeated lookups; every reference
 * is final and fixed at construction.
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final View divider;

    @NonNull
    public final MyListView subListView;

    @NonNull
    public final RelativeLayout headerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    public ListItemBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView iconView,
                           @NonNull ImageView arrowView,
                           @NonNull View divider,
                           @NonNull MyListView subListView,
                           @NonNull RelativeLayout headerView,
                           @NonNull TextView titleView,
                           @NonNull TextView descView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.divider = divider;
        this.subListView = subListView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.descView = descView;
    }

    /**
     * Returns rootView, the view a caller adds to a parent or uses as the row.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
