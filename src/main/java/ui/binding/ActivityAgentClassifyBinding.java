/*
 * Holds typed references to a screen's views: a LinearLayout root, a nested TitleBarBinding, a tab
 * LinearLayout, a HorizontalScrollView and a ViewPager. The constructor stores the five references
 * it is given, and getRoot returns the root LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityAgentClassifyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TitleBarBinding tabBarBinding;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final HorizontalScrollView tabScroll;

    @NonNull
    public final ViewPager viewPager;

    public ActivityAgentClassifyBinding(@NonNull LinearLayout linearLayout, @NonNull TitleBarBinding tabBar, @NonNull LinearLayout tabContainer, @NonNull HorizontalScrollView horizontalScrollView, @NonNull ViewPager viewPager) {
        this.rootLayout = linearLayout;
        this.tabBarBinding = tabBar;
        this.tabContainer = tabContainer;
        this.tabScroll = horizontalScrollView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
