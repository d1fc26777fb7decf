package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.view.View;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.UnAutoAliPayActivity;

/**
 * type selects the action. The activity passed in must match that type, or the cast in onClick
 * fails.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final BActivity activity;

    public NavClickListener(BActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.type;
        BActivity activity = this.activity;
        // 0: tab click in AgentCategoryActivity, otherwise closes UnAutoAliPayActivity
        switch (index) {
            case 0:
                AgentCategoryActivity agentCategoryActivity = (AgentCategoryActivity) activity;
                // Tab index doubles as page index: the clicked tab is selected, all others are
                // cleared, and the pager moves to that index.
                for (int i = 0; i < agentCategoryActivity.binding.tabContainer.getChildCount(); i++) {
                    View view2 = agentCategoryActivity.binding.tabContainer.getChildAt(i);
                    if (view2 != view) {
                        view2.setSelected(false);
                    } else {
                        view2.setSelected(true);
                        agentCategoryActivity.binding.viewPager.setCurrentItem(i);
                    }
                }
                break;
            default:
                UnAutoAliPayActivity unAutoAliPayActivity = (UnAutoAliPayActivity) activity;
                int i2 = UnAutoAliPayActivity.ZERO_VALUE;
                unAutoAliPayActivity.finish();
                break;
        }
    }
}
