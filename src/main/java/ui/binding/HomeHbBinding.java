/*
 * Holds a LinearLayout root and fifteen child views: two MyGridView grids, two images, a nested
 * LinearLayout, a SmartRefreshLayout and nine texts. The constructor is the only way to fill it
 * and performs no checks, so the caller must supply every view. Each field is final and is never
 * reassigned, and getRoot returns the root typed only as View.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for the layout that HomeHbActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class HomeHbBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MyGridView recommendGrid;

    @NonNull
    public final MyGridView latestGrid;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView freeHeader;

    /**
     * Typed as a LinearLayout, unlike the two MyGridView fields above, so grid-specific methods
     * are not available on it.
     */
    @NonNull
    public final LinearLayout freeGrid;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView freeTitle;

    @NonNull
    public final TextView classifyText;

    @NonNull
    public final TextView englishText;

    @NonNull
    public final TextView limitedFreeText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView freeMore;

    @NonNull
    public final TextView featuredTitle;

    @NonNull
    public final TextView featuredMore;

    @NonNull
    public final TextView searchText;

    /**
     * Nine TextView parameters run in a row from freeTitle to searchText; the compiler cannot
     * catch two of them swapped, so keep the call's order matching this list.
     */
    public HomeHbBinding(@NonNull LinearLayout rootView, @NonNull MyGridView recommendGrid, @NonNull MyGridView latestGrid, @NonNull ImageView backButton, @NonNull ImageView freeHeader, @NonNull LinearLayout freeGrid, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView freeTitle, @NonNull TextView classifyText, @NonNull TextView englishText, @NonNull TextView limitedFreeText, @NonNull TextView rankText, @NonNull TextView freeMore, @NonNull TextView featuredTitle, @NonNull TextView featuredMore, @NonNull TextView searchText) {
        this.rootView = rootView;
        this.recommendGrid = recommendGrid;
        this.latestGrid = latestGrid;
        this.backButton = backButton;
        this.freeHeader = freeHeader;
        this.freeGrid = freeGrid;
        this.refreshLayout = refreshLayout;
        this.freeTitle = freeTitle;
        this.classifyText = classifyText;
        this.englishText = englishText;
        this.limitedFreeText = limitedFreeText;
        this.rankText = rankText;
        this.freeMore = freeMore;
        this.featuredTitle = featuredTitle;
        this.featuredMore = featuredMore;
        this.searchText = searchText;
    }

    /**
     * Returns rootView as View; use the field itself when LinearLayout methods are needed.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
