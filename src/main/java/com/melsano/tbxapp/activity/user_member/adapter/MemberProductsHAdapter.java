/*
 * Shows membership products in a row, one selectable card each, with the price text formatted by
 * the hosting BActivity. select and unSelect update the items' flags and then notify every row
 * with a payload. onBindViewHolder uses that payload to update only the card's selected state
 * instead of rebinding the whole row.
 */
package com.melsano.tbxapp.activity.user_member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;

import java.util.List;

/**
 * 顶部的水平横向的商品列表数据
 */
public class MemberProductsHAdapter extends BaseQuickAdapter<ProductsItemModel,BaseViewHolder> {


    public MemberProductsHAdapter() {
        super(R.layout.adapter_v_p_item);
    }


    //局部刷新
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert; any payload, such as the one
        // select sends, only refreshes the selection.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //选中状态的刷新操作
            holder.getView(R.id.linearParent).setSelected(getItem(position).isSelected());
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsItemModel item) {
        helper.setText(R.id.tvVipName, item.getName());
        // The adapter's context must be a BActivity, since the price formatting lives there.
        helper.setText(R.id.tvPrice, ((BActivity)getContext()).handleMemberPrice(item.getPrice()));
        helper.setText(R.id.tvDetails,  item.getDesc());
        helper.getView(R.id.linearParent).setSelected(item.isSelected());
    }

    /**
     * 选中操作
     * @param position 即要选中的position
     */
    public void select(int position){
        // Clears every flag before setting one so at most one card is selected; a position out of
        // range throws.
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);

        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
    public void unSelect(){
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }

        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
}
