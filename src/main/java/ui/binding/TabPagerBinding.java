/*
 * Holds the views of a paged screen with a RelativeLayout root: a nested ProfileInfoBinding, two
 * AppCompatButtons, a RecyclerView and a ViewPager2. It stores only references. Because ViewPager2
 * hosts its pages in its own internal RecyclerView, recyclerView here is a separate, sibling list,
 * not the pager's inner one.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * leftButton and rightButton share a type, so their order in the call alone decides which
     * field each fills.
     */
    public TabPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull AppCompatButton leftButton,
            @NonNull AppCompatButton rightButton,
            @NonNull RecyclerView recyclerView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root.
        return rootView;
    }

}
