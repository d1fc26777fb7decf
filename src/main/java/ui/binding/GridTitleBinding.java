/*
 * Stores the views of a small layout with a RelativeLayout root: a GridView, one ImageView and one
 * title TextView. The object is a plain holder; it is filled once through the constructor and read
 * through its public final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class GridTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    public GridTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView gridView,
            @NonNull ImageView imageView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root, widened to View.
        return rootView;
    }

}
