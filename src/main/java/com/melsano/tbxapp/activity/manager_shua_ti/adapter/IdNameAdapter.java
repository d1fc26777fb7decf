/*
 * Shows IdNameBean names in a single-choice list whose selection is drawn as the selected state of
 * the name view. selectPosition updates the beans and notifies every row with a payload, so the
 * override of onBindViewHolder refreshes only that state instead of running convert again.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.IdNameBean;

import java.util.List;

public class IdNameAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {


    public IdNameAdapter() {
        super(R.layout.adapter_item_id_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdNameBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.getView(R.id.tvName).setSelected(item.isSelect());

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload skips convert and the name text, and reapplies only the selection
        // flag.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.getView(R.id.tvName).setSelected(getItem(position).isSelect());

        }
    }

    /**
     * Clears all flags, then sets the one at position, which must be a valid index. The non-null
     * payload is needed to reach the partial-bind branch.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelect(false);
        }
        getItem(position).setSelect(true);
        notifyItemRangeChanged(0, getItemCount(),"局部刷新");
    }
}
