/*
 * Binds order rows for exchange codes, showing the redeem entry's name, its total count and how
 * many have been used.
 */
package com.melsano.tbxapp.activity.manager_r_code.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductRedeem;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;

import java.util.List;

public class RCOrderItemAdapter extends BaseQuickAdapter<OrderItemModel, BaseViewHolder> {


    public RCOrderItemAdapter() {
        super(R.layout.adapter_item_r_c_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderItemModel itemBean) {
        List<ProductsModel> products = itemBean.getProducts();
        // Only the first product of each order is read; the order must have at least one product,
        // and that product a redeem entry, or the bind throws.
        ProductsModel productsModel = products.get(0);
        ProductRedeem redeem = productsModel.getRedeem();
        holder.setText(R.id.tvName, redeem.getName());
        holder.setText(R.id.tvSumCount, "数量：" + redeem.getNumber() + "个");
        holder.setText(R.id.tvDhCount, "已兑换：" + redeem.getUsed_number() + "个");
    }
}
