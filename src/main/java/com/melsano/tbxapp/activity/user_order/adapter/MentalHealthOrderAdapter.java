/*
 * Deprecated adapter that turns MentalHealthOrderItemBean entries into order rows. It uses the
 * same pattern as the other adapter: a recycled row gives back its holder from the tag, and a new
 * row is inflated through inflateView, injected by xUtils and tagged. Each call writes the
 * order-number title, payment text, creation time, price, product name and status label. The
 * category text and icon are fixed for every row and are not read from the item.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_order.bean.MentalHealthOrderItemBean;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public final class MentalHealthOrderAdapter extends ShareAdapter<MentalHealthOrderItemBean> {

    public MentalHealthOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MentalHealthOrderViewHolder viewHolder;
        View rootView;

        // The holder is stored as the tag only on this path, and the cast in the else branch
        // depends on it.
        if (convertView == null) {
            viewHolder = new MentalHealthOrderViewHolder();
            rootView = inflateView(parent, R.layout.item_order_other);
            x.view().inject(viewHolder, rootView);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (MentalHealthOrderViewHolder) convertView.getTag();
            rootView = convertView;
        }

        // A null or empty order number leaves only the prefix label. An order number of "A1" gives
        // "订单编号:A1".
        String title = "订单编号:";
        if (!TextUtils.isEmpty(getItem(position).getOrder_no())) {
            title += getItem(position).getOrder_no();
        }
        viewHolder.tvTitle.setText(title);
        viewHolder.tvPayType.setText(getItem(position).getPayment());
        viewHolder.tvTime.setText(getItem(position).getCreate_time());
        // price is a double, so concatenation uses Double's text form: 12.5 shows as "合计:￥12.5",
        // and an unset price of 0 shows as "合计:￥0.0".
        viewHolder.tvPrice.setText("合计:￥" + getItem(position).getPrice());
        viewHolder.tvType.setText("家庭教育");
        viewHolder.tvGoodsTitle.setText(getItem(position).getProduct());
        viewHolder.imgGoods.setImageResource(R.mipmap.icon_order_jt);
        // "1" maps to the awaiting-payment label, "2" to the payment-success label, and any other
        // code to the unknown-status label. A null order_status throws NullPointerException in
        // this switch.
        switch (getItem(position).getOrder_status()) {
            case "1":
                viewHolder.tvState.setText("待支付");
                break;
            case "2":
                viewHolder.tvState.setText("支付成功");
                break;
            default:
                viewHolder.tvState.setText("未知状态");
                break;
        }
        return rootView;
    }

    public final class MentalHealthOrderViewHolder {

        @ViewInject(R.id.img_order_book_icon)
        private RoundImageView imgGoods;
        @ViewInject(R.id.tv_book_title)
        private TextView tvGoodsTitle;
        @ViewInject(R.id.tv_order_state)
        private TextView tvState;
        @ViewInject(R.id.tv_order_pay_type)
        private TextView tvPayType;
        @ViewInject(R.id.tv_order_pay_time)
        private TextView tvTime;
        @ViewInject(R.id.tv_order_price)
        private TextView tvPrice;
        @ViewInject(R.id.tv_order_type)
        private TextView tvType;
        @ViewInject(R.id.tv_order_title)
        private TextView tvTitle;
    }
}
