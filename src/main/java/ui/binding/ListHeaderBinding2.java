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
 * Has both rootView and a field named root; getRoot returns rootView, the LinearLayout, not the
 * RelativeLayout held in root.
 */
public final class ListHeaderBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MyListView contentView;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView labelText;

    /**
     * rootView and root are different views; keep them distinct when constructing.
     */
    public ListHeaderBinding2(@NonNull LinearLayout rootView,
                              @NonNull ImageView iconView,
                              @NonNull MyListView contentView,
                              @NonNull RelativeLayout root,
                              @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentView = contentView;
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
