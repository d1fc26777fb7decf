/*
 * Shows agent categories as selectable tabs whose selected state lives in each item's flag.
 * selectPosition clears every flag, sets the chosen one and notifies all rows with a payload, so
 * onBindViewHolder only toggles each view's selected state instead of rerunning convert.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentCategoryItemBean;

import java.util.List;

public class HAgentCateAdapter extends BaseQuickAdapter<AgentCategoryItemBean, BaseViewHolder> {
    public HAgentCateAdapter() {
        super(R.layout.item_h_fenlei_agent);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper,AgentCategoryItemBean item) {
        helper.setText(R.id.tvFl,item.getName());
        helper.getView(R.id.tvFl).setSelected(item.isSelect());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which the base class routes to convert; any
        // payload, such as the one from selectPosition, only refreshes the selection.
        if (payloads.isEmpty()) {
            //实现convert()，此处不可删除
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //进行部分刷新
            holder.getView(R.id.tvFl).setSelected(getItem(position).isSelect());
        }
    }

    public void selectPosition(int position) {
        for (AgentCategoryItemBean bean : getData()) {
            bean.setSelect(false);
        }
        // position must be a valid index into the data; after the loop exactly this one item is
        // selected.
        getItem(position).setSelect(true);
        notifyItemRangeChanged(0, getItemCount(),"局部更新");

    }

}
