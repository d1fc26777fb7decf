/*
 * Collects a page's views under a LinearLayout root: a nested ProfileInfoBinding, three
 * ImageViews, two RecyclerViews and two TextViews. The constructor only assigns them, so the
 * caller must supply views from the matching layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GridPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbar;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Positional mapping: editButtonView, manageView and settingView become iconOne to iconThree,
     * playlistRecycler becomes listOne, quickNavRecycler becomes listTwo, footerText becomes
     * titleText and groupName becomes subtitleText. Same-typed arguments can be swapped without a
     * compile error.
     */
    public GridPageBinding(@NonNull LinearLayout rootView,
                           @NonNull ProfileInfoBinding backCell,
                           @NonNull ImageView editButtonView,
                           @NonNull ImageView manageView,
                           @NonNull ImageView settingView,
                           @NonNull RecyclerView playlistRecycler,
                           @NonNull RecyclerView quickNavRecycler,
                           @NonNull TextView footerText,
                           @NonNull TextView groupName) {
        this.rootView = rootView;
        this.toolbar = backCell;
        this.iconOne = editButtonView;
        this.iconTwo = manageView;
        this.iconThree = settingView;
        this.listOne = playlistRecycler;
        this.listTwo = quickNavRecycler;
        this.titleText = footerText;
        this.subtitleText = groupName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
