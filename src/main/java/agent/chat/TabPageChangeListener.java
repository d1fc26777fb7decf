/*
 * Keeps the tab strip in step with the pager. When a page is selected, it scrolls the horizontal
 * tab container toward the matching tab and updates each tab's selected state.
 */
package agent.chat;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AgentCategoryFragment;

/**
 * Tab页面切换监听器
 * 用于处理ViewPager页面切换时的回调，更新Tab样式和位置
 */
public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    
    public final AgentCategoryFragment fragment;
    
    public TabPageChangeListener(AgentCategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 页面选中时的回调
     * @param position 选中的页面位置
     */
    @Override
    public final void onPageSelected(int position) {
        AgentCategoryFragment agentCategoryFragment = fragment;
        View childAt = agentCategoryFragment.binding.tabContainer.getChildAt(position);
        int width = childAt.getMeasuredWidth();
        // Subtracting 30 pixels leaves a margin before the tab; a tab at left 200 scrolls to 170.
        int left = childAt.getLeft() - 30;
        agentCategoryFragment.binding.tabScrollView.smoothScrollTo(left, 0);
        for (int i = 0; i < agentCategoryFragment.binding.tabContainer.getChildCount(); i++) {
            // Each child is cast to TextView, so the container must hold only TextViews.
            TextView textView = (TextView) agentCategoryFragment.binding.tabContainer.getChildAt(i);
            boolean selected = i == position;
            textView.findViewById(i).setSelected(selected);
        }
    }
}
