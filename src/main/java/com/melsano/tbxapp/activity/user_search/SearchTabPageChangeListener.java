/*
 * Keeps the tab row in step with swipes: when a page is selected, the matching tab is scrolled
 * into view and becomes the only selected tab.
 */
package com.melsano.tbxapp.activity.user_search;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class SearchTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final SearchResultActivity activity;

    public SearchTabPageChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    // 页卡切换时
    @Override
    public final void onPageSelected(int position) {
        // The tab index equals the page index because both are built from the same group list.
        // Example: a tab whose left edge is 200 scrolls the row to x 170, leaving 30 px before it.
        View tab = activity.binding.secondTabLayout.getChildAt(position);
        tab.getMeasuredWidth();
        //得到当前TAB左横坐标
        int toTabLeft = tab.getLeft();
        //左侧留出 30 的间距
        toTabLeft = toTabLeft - 30;
        //使用平滑
        activity.binding.scrollView.smoothScrollTo(toTabLeft, 0);
        //设置当前页卡的状态
        for (int i = 0; i < activity.binding.secondTabLayout.getChildCount(); i++) {
            TextView currentTab = (TextView) activity.binding.secondTabLayout.getChildAt(i);
            // findViewById(i) finds the tab itself, because each tab's id was set to its index
            // when the tabs were built.
            currentTab.findViewById(i).setSelected(i == position);
        }
    }
}
