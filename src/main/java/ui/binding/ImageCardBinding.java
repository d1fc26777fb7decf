package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a RelativeLayout; footerLayout is a separate RelativeLayout field from
 * root.
 */
public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Arguments are stored as given; nothing here checks them.
     */
    public ImageCardBinding(@NonNull RelativeLayout root,
                            @NonNull ImageView imageView,
                            @NonNull RelativeLayout footerLayout) {
        this.root = root;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
