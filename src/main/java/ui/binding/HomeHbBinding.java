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
    public final ImageView image;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView classifyText;

    @NonNull
    public final TextView englishText;

    @NonNull
    public final TextView limitedFreeText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView todayFreeText;

    @NonNull
    public final TextView otherText;

    @NonNull
    public final TextView featuredText;

    @NonNull
    public final TextView searchText;

    public HomeHbBinding(@NonNull LinearLayout rootView, @NonNull MyGridView recommendGrid, @NonNull MyGridView latestGrid, @NonNull ImageView backButton, @NonNull ImageView image, @NonNull LinearLayout layout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView text, @NonNull TextView classifyText, @NonNull TextView englishText, @NonNull TextView limitedFreeText, @NonNull TextView rankText, @NonNull TextView todayFreeText, @NonNull TextView otherText, @NonNull TextView featuredText, @NonNull TextView searchText) {
        this.rootView = rootView;
        this.recommendGrid = recommendGrid;
        this.latestGrid = latestGrid;
        this.backButton = backButton;
        this.image = image;
        this.layout = layout;
        this.refreshLayout = refreshLayout;
        this.text = text;
        this.classifyText = classifyText;
        this.englishText = englishText;
        this.limitedFreeText = limitedFreeText;
        this.rankText = rankText;
        this.todayFreeText = todayFreeText;
        this.otherText = otherText;
        this.featuredText = featuredText;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
