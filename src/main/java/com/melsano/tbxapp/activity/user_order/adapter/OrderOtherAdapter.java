/*
 * Shows one row per MentalHealthOrderItemBean with the order number, payment, creation time, total
 * price and product name. Rows are recycled through the ItemView tag, so each call writes every
 * field again for the current item. The order status maps to a label, and any value other than "1"
 * or "2" shows as an unknown state.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_order.bean.MentalHealthOrderItemBean;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 其他（所有）订单
 */
public class OrderOtherAdapter extends BaseFastAdapter<MentalHealthOrderItemBean> {

    public OrderOtherAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and xUtils injection fills its ItemView fields only when no recycled
        // view is passed in. The holder is stored as the tag so later calls skip inflation and
        // lookup.
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_order_other, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        // A null or empty order number leaves only the prefix "订单编号:" rather than printing "null".
        itemView.tvTitle.setText("订单编号:" + (TextUtils.isEmpty(getItem(position).getOrder_no()) ? "" : getItem(position).getOrder_no()));
        itemView.tvPayType.setText(getItem(position).getPayment());
        itemView.tvTime.setText(getItem(position).getCreate_time());
        itemView.tvPrice.setText("合计:￥" + getItem(position).getPrice());

        // The category label and icon are the same for every row and do not depend on the item.
        itemView.tvType.setText("家庭教育");
        itemView.tvGoodsTitle.setText(getItem(position).getProduct());
        itemView.imgGoods.setImageResource(R.mipmap.icon_order_jt);
        switch (getItem(position).getOrder_status()) {
            case "1":
                itemView.tvState.setText("待支付");
                break;
            case "2":
                itemView.tvState.setText("支付成功");
                break;
            default:
                itemView.tvState.setText("未知状态");
                break;
        }
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvState)
        private TextView tvState;
        @ViewInject(R.id.tvPayType)
        private TextView tvPayType;
        @ViewInject(R.id.tvTime)
        private TextView tvTime;
        @ViewInject(R.id.tvPrice)
        private TextView tvPrice;
        @ViewInject(R.id.imgGoods)
        private RoundImageView imgGoods;
        @ViewInject(R.id.tvType)
        private TextView tvType;
        @ViewInject(R.id.tvGoodsTitle)
        private TextView tvGoodsTitle;

    }
}
