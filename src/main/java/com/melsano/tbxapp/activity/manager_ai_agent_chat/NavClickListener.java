/*
 * Click handler whose action is chosen by the type given at construction, with the host kept as a
 * BActivity and cast only when clicked, so the type must match the activity passed in or the cast
 * throws ClassCastException.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.view.View;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.UnAutoAliPayActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final BActivity activity;

    public NavClickListener(BActivity activity, int type) {
        this.type = type;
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
                // The clicked view's position among the tab container's children becomes the page
                // index, so tabs must be added in page order; clicking the third tab selects child
                // 2, clears the rest and shows page 2.
                for (int i = 0; i < agentCategoryActivity.binding.tabContainer.getChildCount(); i++) {
                    View child = agentCategoryActivity.binding.tabContainer.getChildAt(i);
                    if (child != view) {
                        child.setSelected(false);
                    } else {
                        child.setSelected(true);
                        agentCategoryActivity.binding.viewPager.setCurrentItem(i);
                    }
                }
                break;
            default:
                UnAutoAliPayActivity unAutoAliPayActivity = (UnAutoAliPayActivity) activity;
                unAutoAliPayActivity.finish();
                break;
        }
    }
}
