/*
 * Shows IdNameBean names in a single-choice list, drawing the choice as the selected state of the
 * name view. It starts with its own empty ArrayList. selectPosition notifies with a payload, so
 * rows refresh only their selection.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.IdNameBean;

import java.util.ArrayList;
import java.util.List;

public class IdNameXkAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {


    public IdNameXkAdapter() {
        // A fresh mutable list is passed, so the adapter starts with no items.
        super(R.layout.adapter_item_id_name_xk, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, IdNameBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.getView(R.id.tvName).setSelected(item.isSelect());

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payload binds skip convert and reapply only the selection flag.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.getView(R.id.tvName).setSelected(getItem(position).isSelect());

        }
    }

    /**
     * Clears every flag, then sets the one at position, which must be valid, so exactly one item
     * ends up selected.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelect(false);
        }
        getItem(position).setSelect(true);
        notifyItemRangeChanged(0, getItemCount(), "局部刷新");

    }
}
