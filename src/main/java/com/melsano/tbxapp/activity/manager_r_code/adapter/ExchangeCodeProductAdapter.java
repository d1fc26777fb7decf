/*
 * Deprecated list adapter that shows an exchange-code product's name, a member price produced by
 * the hosting BActivity, and a per-unit figure from AccurateCalculation.div on price and count.
 */
package com.melsano.tbxapp.activity.manager_r_code.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;
import com.melsano.tbxapp.utils.AccurateCalculation;

@Deprecated
public class ExchangeCodeProductAdapter extends BaseQuickAdapter<ExchangeCodeProductItemBean, BaseViewHolder> {

    public ExchangeCodeProductAdapter() {
        super(R.layout.adapter_item_r_code_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeCodeProductItemBean itemBean) {
        holder.setText(R.id.tvTxt1, itemBean.getName());
        // The cast requires this adapter to be attached to a BActivity context; any other context
        // throws ClassCastException.
        holder.setText(R.id.tvTxt2, "¥" + ((BActivity) getContext()).handleMemberPrice(itemBean.getPrice()));
        String div = AccurateCalculation.div(itemBean.getPrice(), itemBean.getNumber(), 2);
        holder.setText(R.id.tvTxt3, "总共" + itemBean.getNumber() + "个，约¥" + div + "/个");
    }

}
