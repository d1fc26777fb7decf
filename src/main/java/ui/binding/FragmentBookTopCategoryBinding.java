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
    public final LinearLayout tabLayout;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final ViewPager viewPager;

    public FragmentBookTopCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayout, @NonNull HorizontalScrollView scrollView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
