/*
 * Holds the tab strip and pager views of one screen as final fields, set once by the constructor;
 * getRoot returns the LinearLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for a tab strip and a ViewPager: tabView is the HorizontalScrollView and tabGroup a
 * separate LinearLayout, both distinct from rootView.
 */
public final class FragmentAgentCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final HorizontalScrollView tabScrollView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter names differ from the fields they fill: tabGroup becomes tabContainer, tabView
     * becomes tabScrollView and contentView becomes viewPager.
     */
    public FragmentAgentCategoryBinding(@NonNull LinearLayout rootView,
                            @NonNull LinearLayout tabGroup,
                            @NonNull HorizontalScrollView tabView,
                            @NonNull ViewPager contentView) {
        this.rootView = rootView;
        this.tabContainer = tabGroup;
        this.tabScrollView = tabView;
        this.viewPager = contentView;
    }

    /**
     * Returns View, so callers that need LinearLayout methods read rootView directly.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
