/*
 * Handles a tap on a result tab by selecting only the tapped tab and moving the pager to the page
 * at the same index. This relies on tabs and pages being built in the same order.
 */
package com.melsano.tbxapp.activity.user_search;

import android.view.View;

/**
 * 监听 tab 被 click
 */
public final class SearchTabClickListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchTabClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int index = 0;
        while (index < activity.binding.secondTabLayout.getChildCount()) {
            View tab = activity.binding.secondTabLayout.getChildAt(index);
            // Tabs are compared by identity, so every tab except the tapped one is deselected.
            // Example: tapping the third tab moves the pager to index 2.
            if (tab != v) {
                tab.setSelected(false);
            } else {
                tab.setSelected(true);
                //点击后将页卡的切换序号指定为，当前TAB的序号
                activity.binding.viewPager.setCurrentItem(index);
            }
            //遍历
            index++;
        }
    }
}
