package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View holder for the layout that BookTopCategoryFragment builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class FragmentBookTopCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final HorizontalScrollView tabScrollView;

    @NonNull
    public final ViewPager viewPager;

    public FragmentBookTopCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabContainer, @NonNull HorizontalScrollView tabScrollView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.tabScrollView = tabScrollView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
