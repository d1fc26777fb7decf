/*
 * Shows ZjBean names in child rows and hides or shows a lock icon for the whole list according to
 * one VIP flag. Changing the flag rebinds every row.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;

import java.util.ArrayList;

public class ZjAdapter extends BaseQuickAdapter<ZjBean, BaseViewHolder> {

    private int childPosition;
    private int groupPosition;
    /**
     * Read by convert for every row, so one value controls the lock icon of all items.
     */
    private boolean isVip;

    public boolean isVip() {
        return isVip;
    }

    /**
     * 设置是否是vip
     *
     * @param vip
     */
    public void setVip(boolean vip) {
        isVip = vip;
        // Notifies without a payload, so every row runs convert again and picks up the new lock
        // state.
        notifyItemRangeChanged(0, getItemCount());
    }

    public ZjAdapter(boolean isVip,int groupPosition,int childPosition) {
        // The adapter starts with its own empty mutable list.
        super(R.layout.adapter_item_child2, new ArrayList<>());
        this.isVip = isVip;
        this.groupPosition=groupPosition;
        this.childPosition=childPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjBean item) {
        helper.setText(R.id.tvChild, item.getName());
        // setGone with true hides the lock for VIP users, and false shows it otherwise.
        if (isVip) {
            helper.setGone(R.id.imgSuo,true);
        } else {
            helper.setGone(R.id.imgSuo,false);
        }
    }
}
