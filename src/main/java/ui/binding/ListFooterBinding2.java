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
 * Like ListHeaderBinding2 plus infoText; getRoot returns the LinearLayout rootView, while the
 * field root holds a separate RelativeLayout.
 */
public final class ListFooterBinding2 implements ViewBinding {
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

    @NonNull
    public final TextView infoText;

    /**
     * labelText and infoText are both TextView, so swapping them in this call still compiles.
     */
    public ListFooterBinding2(@NonNull LinearLayout rootView,
                              @NonNull ImageView iconView,
                              @NonNull MyListView contentView,
                              @NonNull RelativeLayout root,
                              @NonNull TextView labelText,
                              @NonNull TextView infoText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentView = contentView;
        this.root = root;
        this.labelText = labelText;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
