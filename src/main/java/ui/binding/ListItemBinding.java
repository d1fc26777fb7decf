/*
 * Binds a list item under a LinearLayout root: a RelativeLayout header, two ImageViews, a divider
 * View, two TextViews and a nested MyListView. All eight references are fixed at construction and
 * exposed as public final fields.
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

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final View divider;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Mapping by position: iconView goes to avatarImage, arrowView to arrowImage, subListView to
     * listView, headerView to headerLayout, titleView to titleText and descView to subtitleText.
     * Swapping the two ImageView or the two TextView arguments still compiles.
     */
    public ListItemBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView iconView,
                           @NonNull ImageView arrowView,
                           @NonNull View divider,
                           @NonNull MyListView subListView,
                           @NonNull RelativeLayout headerView,
                           @NonNull TextView titleView,
                           @NonNull TextView descView) {
        this.rootView = rootView;
        this.avatarImage = iconView;
        this.arrowImage = arrowView;
        this.divider = divider;
        this.listView = subListView;
        this.headerLayout = headerView;
        this.titleText = titleView;
        this.subtitleText = descView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
