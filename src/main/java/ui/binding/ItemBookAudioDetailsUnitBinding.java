/*
 * Binds a block made of an icon, a MyListView, a RelativeLayout header and two TextViews under a
 * LinearLayout root, with every reference assigned once in the constructor.
 */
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
 * Like ListItemScPurchaseItemBinding plus a second text; getRoot returns the LinearLayout rootView, while
 * header holds a separate RelativeLayout.
 */
public final class ItemBookAudioDetailsUnitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    /**
     * The argument named root fills header, not rootView. labelText becomes descText and infoText
     * becomes titleText, so the two TextViews cross over by name.
     */
    public ItemBookAudioDetailsUnitBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView iconView,
                              @NonNull MyListView contentView,
                              @NonNull RelativeLayout root,
                              @NonNull TextView labelText,
                              @NonNull TextView infoText) {
        this.rootView = rootView;
        this.icon = iconView;
        this.listView = contentView;
        this.header = root;
        this.descText = labelText;
        this.titleText = infoText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
