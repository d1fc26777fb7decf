/*
 * Lists membership products vertically with name, description, selection state and a price
 * formatted by the hosting BActivity, plus a hint line and new-badge chosen by product id.
 * Selection changes go through select and unSelect. Both notify every row with a payload so that
 * only the selected state is redrawn.
 */
package com.melsano.tbxapp.activity.user_member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;

import java.util.List;

public class MemberProductsVAdapter extends BaseQuickAdapter<ProductsItemModel,BaseViewHolder> {

    public MemberProductsVAdapter() {
        super(R.layout.adapter_item_new_vip_product);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Binds without a payload run convert; with a payload, only the selected background of
        // relativeLayout is updated.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //选中状态的刷新操作
            holder.getView(R.id.relativeLayout).setSelected(getItem(position).isSelected());
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsItemModel item) {
        helper.setText(R.id.tvVipName, item.getName());
        helper.setText(R.id.tvPrice, ((BActivity)getContext()).handleMemberPrice(item.getPrice()));
        helper.setText(R.id.tvDetails,  item.getDesc());
        helper.getView(R.id.relativeLayout).setSelected(item.isSelected());//设置选中态

        // Ids choose the hint text. Ids "13" and "10" hide imgNew and "14" shows it, while "12",
        // "15" and "1" set only the hint. Unlisted ids change neither view.
        switch (item.getId()) {
            case "13":
                helper.setText(R.id.tvExtendHint, "终生有效，畅享无限新功能");
                helper.setGone(R.id.imgNew,true);
                break;
            case "10":
                helper.setText(R.id.tvExtendHint, "85%用户的首选");
                helper.setGone(R.id.imgNew,true);
                break;
            case "12":
                helper.setText(R.id.tvExtendHint,"超值推荐");
                break;
            case "14":
                helper.setText(R.id.tvExtendHint, "人工服务");
                helper.setGone(R.id.imgNew,false);
                break;
            case "15":
                helper.setText(R.id.tvExtendHint,"超值推荐");
                break;
            case "1":
                helper.setText(R.id.tvExtendHint,"超值推荐");
                break;
            default:
                break;
        }
    }
    /**
     * 选中操作
     * @param position 即要选中的position
     */
    public void select(int position){
        // Deselects all items and selects the one at position, then notifies the full range with a
        // payload so onBindViewHolder takes the light path; an out-of-range position throws.
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);

        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
    /**
     * Leaves no product selected and redraws the selection through the same payload path.
     */
    public void unSelect(){
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }

        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
}
