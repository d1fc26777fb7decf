/*
 * Single-choice list of exchange-code packages: convert shows the count, a per-unit price and the
 * total, while selectPosition and the payload branch of onBindViewHolder update only the selected
 * state of reParent.
 */
package com.melsano.tbxapp.activity.manager_r_code.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;
import com.melsano.tbxapp.utils.AccurateCalculation;

import java.util.List;

public class RcProductAdapter extends BaseQuickAdapter<ExchangeCodeProductItemBean, BaseViewHolder> {

    public RcProductAdapter() {
        super(R.layout.adapter_item_rc_product);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeCodeProductItemBean itemBean) {
        holder.setText(R.id.tvTitle, itemBean.getNumber() + "个");
        // The string returned by AccurateCalculation.div, called with price, count and scale 2,
        // appears before the 元/年 label, and the raw price is shown in brackets as the total.
        String div = AccurateCalculation.div(itemBean.getPrice(), itemBean.getNumber(), 2);
        holder.setText(R.id.tvCountAndSumPrice, div + "元/年" + "(共" + itemBean.getPrice() + "元)");
        holder.setText(R.id.tvLoc, itemBean.getName());
        holder.getView(R.id.reParent).setSelected(itemBean.isSelect());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Binds without a payload go through convert; any payload, such as the one selectPosition
        // sends, skips the text updates.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.getView(R.id.reParent).setSelected(getItem(position).isSelect());
        }
    }

    /**
     * Clears every item's flag and then sets the flag at position, so exactly one is selected;
     * position must be within the data.
     */
    public void selectPosition(int position) {
        List<ExchangeCodeProductItemBean> data = getData();
        for (ExchangeCodeProductItemBean itemBean : data) {
            itemBean.setSelect(false);
        }
        ExchangeCodeProductItemBean item = getItem(position);
        item.setSelect(true);
        notifyItemRangeChanged(0, getItemCount(), "单选局部刷新");
    }
}
