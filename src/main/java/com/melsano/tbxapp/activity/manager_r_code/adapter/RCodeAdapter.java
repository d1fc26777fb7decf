/*
 * Lists individual exchange codes with an activation time and a status badge, registers the copy
 * button for child clicks, and can join every loaded code into one text block for copying.
 */
package com.melsano.tbxapp.activity.manager_r_code.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeChildItemBean;

import java.util.List;

public class RCodeAdapter extends BaseQuickAdapter<ExchangeCodeChildItemBean, BaseViewHolder> {

    public RCodeAdapter() {
        super(R.layout.adapter_item_r_code);
        // Registering tvCopy here is what lets a child-click listener set on the adapter receive
        // taps on that view.
        addChildClickViewIds(R.id.tvCopy);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeCodeChildItemBean itemBean) {
        holder.setText(R.id.tvName, itemBean.getCode());
        // A null or empty used time shows the label with nothing after it.
        holder.setText(R.id.tvSumCount, "激活时间：" + (TextUtils.isEmpty(itemBean.getUsed_time()) ? "" : itemBean.getUsed_time()));
        // Statuses 1 and 2 share shape_10_f3f4f6 and 3 uses shape_10_dcfce7; other values leave
        // tvState untouched.
        switch (itemBean.getStatus()) {
            case "1":
                //未发放
                holder.setText(R.id.tvState, "未发放");
                holder.setBackgroundResource(R.id.tvState, R.drawable.shape_10_f3f4f6);
                break;
            case "2":
                //已发放
                holder.setText(R.id.tvState, "已发放");
                holder.setBackgroundResource(R.id.tvState, R.drawable.shape_10_f3f4f6);
                break;
            case "3":
                //已兑换
                holder.setText(R.id.tvState, "已兑换");
                holder.setBackgroundResource(R.id.tvState, R.drawable.shape_10_dcfce7);
                break;
        }
    }

    /**
     * 复制所有数据
     */
    public String copyAllCode() {
        // Each code gets two newlines after it, the last one included; codes A and B give
        // "A\n\nB\n\n", and an empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        List<ExchangeCodeChildItemBean> data = getData();
        for (ExchangeCodeChildItemBean itemBean : data) {
            builder.append(itemBean.getCode());
            builder.append("\n\n");
        }
        return builder.toString();
    }
}
