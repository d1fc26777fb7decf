/*
 * Shows IdNameBean names as a single-choice list where the chosen name is both selected and drawn
 * in fake bold. Full binds in convert and payload binds in onBindViewHolder apply the same two
 * states, so selectPosition can refresh every row without rebinding its text.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.IdNameBean;

import java.util.List;

public class IdNameCbcAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {

    public IdNameCbcAdapter() {
        super(R.layout.adapter_item_id_name_chu_ban_she);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With a payload, only the selected state and the bold flag are reapplied, the same pair
        // that convert sets.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            TextView textView = (TextView) holder.getView(R.id.tvName);
            textView.setSelected(getItem(position).isSelect());
            textView.getPaint().setFakeBoldText(getItem(position).isSelect());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, IdNameBean item) {
        TextView textView = (TextView) holder.getView(R.id.tvName);
        holder.setText(R.id.tvName, item.getName());
        textView.setSelected(item.isSelect());
        // Setting the bold flag on every bind, true or false, stops a recycled row from keeping
        // the bold state of its previous item.
        textView.getPaint().setFakeBoldText(item.isSelect());
    }

    /**
     * Leaves only the item at position selected; position must be a valid index. The payload makes
     * each row take the partial path above.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelect(false);
        }
        getItem(position).setSelect(true);
        notifyItemRangeChanged(0, getItemCount(), "局部刷新");

    }
}
