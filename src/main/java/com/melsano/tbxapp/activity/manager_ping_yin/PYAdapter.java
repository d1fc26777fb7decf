/*
 * Shows pinyin items from PyItemBean as image tiles with single selection: convert does the full
 * bind, while selectPosition marks one item and sends a payload refresh that onBindViewHolder
 * handles by only toggling the selected state of linearLayout.
 */
package com.melsano.tbxapp.activity.manager_ping_yin;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;

import java.util.List;

public class PYAdapter extends BaseQuickAdapter<PyItemBean, BaseViewHolder> {

    public PYAdapter() {
        super(R.layout.adapter_item_p_y);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through convert; any payload only updates the
        // selection and leaves the icon as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.getView(R.id.linearLayout).setSelected(getItem(position).isSelect());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PyItemBean itemBean) {
        holder.setImageResource(R.id.img, itemBean.getIconRes());
        holder.getView(R.id.linearLayout).setSelected(itemBean.isSelect());
    }

    /**
     * Needs a valid position; every item's flag is cleared first so exactly one stays selected,
     * then all rows are refreshed with a payload.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            PyItemBean item = getItem(i);
            item.setSelect(false);
        }
        PyItemBean item = getItem(position);
        item.setSelect(true);
        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
}
