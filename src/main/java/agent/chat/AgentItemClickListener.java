/*
 * Turns a tap on an agent row into opening the H5 chat screen. It reads the tapped item from the
 * fragment's own adapter rather than the adapter passed to the callback, and forwards the agent's
 * id, name and image as Intent extras.
 */
package agent.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.melsano.tbxapp.activity.manager_ai_agent_chat.AgentH5ChatActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListItemBean;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AgentCategoryChildListFragment;

/**
 * Agent列表项点击事件监听器
 * 用于处理智能体列表项的点击事件，跳转到对应的聊天页面
 */
public final class AgentItemClickListener implements OnItemClickListener {

    public final AgentCategoryChildListFragment fragment;

    public AgentItemClickListener(AgentCategoryChildListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        AgentCategoryChildListFragment agentCategoryChildListFragment = this.fragment;
        // The position indexes the fragment's adapter, and the cast assumes the item there is an
        // AgentListItemBean.
        AgentListItemBean agentListItemBean = (AgentListItemBean) agentCategoryChildListFragment.adapter.getItem(i);
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click after detach stops here.
        Context contextRequireActivity = agentCategoryChildListFragment.requireActivity();
        String strZnt_id = agentListItemBean.getZnt_id();
        String strZnt_name = agentListItemBean.getZnt_name();
        String strZnt_image = agentListItemBean.getZnt_image();
        Intent intent = new Intent(contextRequireActivity, AgentH5ChatActivity.class);
        // The receiving activity finds these values only under these exact keys.
        intent.putExtra("chatId", strZnt_id);
        intent.putExtra("title", strZnt_name);
        intent.putExtra("agentAvatar", strZnt_image);
        contextRequireActivity.startActivity(intent);
    }
}
