/*
 * Page-change listener that mirrors ViewPager swipes onto the tab row of an AgentCategoryActivity,
 * assuming the tab at index i belongs to page i.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final AgentCategoryActivity activity;

    public TabPageChangeListener(AgentCategoryActivity activity) {
        this.activity = activity;
    }

    // Scrolls the tab strip to the tab of the selected page and marks only that tab as selected.
    @Override
    public final void onPageSelected(int position) {
        AgentCategoryActivity agentCategoryActivity = activity;
        View childAt = agentCategoryActivity.binding.tabContainer.getChildAt(position);
        int width = childAt.getMeasuredWidth();
        // Scrolls so the tab's left edge sits 30 pixels inside the strip; for a tab whose left is
        // 400 the strip scrolls to 370.
        agentCategoryActivity.binding.tabScroll.smoothScrollTo(childAt.getLeft() - 30, 0);
        for (int i = 0; i < agentCategoryActivity.binding.tabContainer.getChildCount(); i++) {
            TextView textView = (TextView) agentCategoryActivity.binding.tabContainer.getChildAt(i);
            boolean isSelected = i == position;
            // findViewById(i) on a TextView returns the tab itself only when its id equals its
            // index, so each tab must carry its index as id.
            textView.findViewById(i).setSelected(isSelected);
        }
    }

}
