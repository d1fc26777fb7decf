/*
 * Does the fragment page listener's job for the activity. On each page selection it smooth-scrolls
 * the tab strip toward the tab at the same index. It then updates the selection so that this tab
 * alone is selected.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class BookTopCategoryPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final BookTopCategoryActivity activity;

    public BookTopCategoryPageListener(BookTopCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // 设置标题栏……
        //要修改tab的选中状态
        View childAt = activity.binding.tabContainer.getChildAt(position);
        int width = childAt.getMeasuredWidth();
        // Backing off by 30 px keeps the tab's 30 px left margin in view; for example, a tab whose
        // left is 400 scrolls to 370.
        int left = childAt.getLeft() - 30;

        activity.binding.tabScroll.smoothScrollTo(left, 0);
        // 仅选中当前页对应的标签
        for (int i = 0; i < activity.binding.tabContainer.getChildCount(); i++) {
            TextView tabTitle = (TextView) activity.binding.tabContainer.getChildAt(i);
            boolean isSelect = i == position;
            // Each tab's id is its own index, so this lookup returns the tab view itself.
            View topTabLayout = tabTitle.findViewById(i);
            topTabLayout.setSelected(isSelect);
        }
    }
}
