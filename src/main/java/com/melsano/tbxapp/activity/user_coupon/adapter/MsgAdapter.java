/*
 * Shows message titles and contents, with the imgState marker visible only for status "1".
 * setReadState sets an item's status to "2" and notifies with a payload. That routes the rebind to
 * the payload branch of onBindViewHolder, which only toggles the marker and leaves the text
 * untouched.
 */
package com.melsano.tbxapp.activity.user_coupon.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.bean.MessageItemBean;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MessageItemBean, BaseViewHolder> {

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (("1").equals(getItem(position).getStatus())) {
                holder.getView(R.id.imgState).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.imgState).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageItemBean item) {
        holder.setText(R.id.tvName, item.getTitle());
        holder.setText(R.id.tvMsg, item.getContent());
        if (("1").equals(item.getStatus())) {
            holder.getView(R.id.imgState).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.imgState).setVisibility(View.GONE);
        }
    }

    public void setReadState(int position) {
        getItem(position).setStatus("2");
        // The payload string is never read; only the list being non-empty matters, which selects
        // the partial rebind.
        notifyItemChanged(position, "局部刷新");
    }

}
