/*
 * Groups a tabbed screen's header, TabLayout and ViewPager2 under one LinearLayout root. The class
 * only stores what the caller passes, so linking the tabs to the pager is left to the caller.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ActivityTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * header is a nested binding, so its views are reached as header.leftIcon and similar, and its
     * own getRoot is separate from this class's.
     */
    @NonNull
    public final ItemDualIconBinding header;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityTabBinding(@NonNull LinearLayout rootView, @NonNull ItemDualIconBinding header,
                                   @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.header = header;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
