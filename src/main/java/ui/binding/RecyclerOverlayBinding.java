/*
 * Holds a RelativeLayout root, an ImageView, a plain View and a RecyclerView, and returns the root
 * from getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerOverlayBinding implements ViewBinding {

    @NonNull
    public final ImageView backgroundImage;

    /**
     * Declared as View, so using subclass methods on it needs a cast.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Stores the arguments in the order root, image, view, recycler.
     */
    public RecyclerOverlayBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView image, @NonNull View view, @NonNull RecyclerView recyclerView) {
        this.rootLayout = relativeLayout;
        this.backgroundImage = image;
        this.overlayView = view;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
