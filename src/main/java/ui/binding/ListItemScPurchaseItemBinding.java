/*
 * Holds five views of a row: a LinearLayout root, an icon, a MyListView, a RelativeLayout header
 * and a title text. All are given to the constructor and kept in final fields; the class does no
 * lookup of its own.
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
 * getRoot returns rootView, the LinearLayout, not the RelativeLayout held in headerLayout.
 */
public final class ListItemScPurchaseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * rootView and root are different views; keep them distinct when constructing.
     */
    public ListItemScPurchaseItemBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView iconView,
                              @NonNull MyListView contentView,
                              @NonNull RelativeLayout root,
                              @NonNull TextView labelText) {
        this.rootView = rootView;
        this.icon = iconView;
        this.listView = contentView;
        // The parameter named root lands in headerLayout, not rootView; passing the outer
        // LinearLayout here would not compile, since this parameter is typed RelativeLayout.
        this.headerLayout = root;
        this.titleText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
