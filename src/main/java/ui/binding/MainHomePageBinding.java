/*
 * Holds fixed references to the home page's views so callers reach them as fields instead of
 * looking each one up again. The constructor only copies its eleven arguments into final fields,
 * and getRoot hands back the first of them, so the object is complete once built and never
 * changes.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that MainHomePageFrag3 builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class MainHomePageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivUserImage;

    @NonNull
    public final ImageView ivHhR;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTabStudy;

    @NonNull
    public final TextView tvTabRecommend;

    @NonNull
    public final TextView tvRankingList;

    @NonNull
    public final TextView tvRCBuy;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final ViewPager2 viewPager;

    public MainHomePageBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivUserImage, @NonNull ImageView ivHhR, @NonNull TextView tvSearch, @NonNull TextView tvTabStudy, @NonNull TextView tvTabRecommend, @NonNull TextView tvRankingList, @NonNull TextView tvRCBuy, @NonNull TextView tvCity, @NonNull TextView tvGrade, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivUserImage = ivUserImage;
        this.ivHhR = ivHhR;
        this.tvSearch = tvSearch;
        this.tvTabStudy = tvTabStudy;
        this.tvTabRecommend = tvTabRecommend;
        this.tvRankingList = tvRankingList;
        this.tvRCBuy = tvRCBuy;
        this.tvCity = tvCity;
        this.tvGrade = tvGrade;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
