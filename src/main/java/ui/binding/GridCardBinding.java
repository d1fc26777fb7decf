/*
 * Pairs a MyGridView with an ImageView under a LinearLayout root, stored once by the constructor;
 * getRoot returns that root as a plain View.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.MyGridView;

public final class GridCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MyGridView contentView;

    @NonNull
    public final ImageView iconView;

    /**
     * contentView and iconView keep their names as fields; no lookups or checks happen here.
     */
    public GridCardBinding(@NonNull LinearLayout rootView,
                           @NonNull MyGridView contentView,
                           @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
