/*
 * Shows one order's details in a bottom sheet dialog. The constructor only stores the order.
 * onCreate inflates the layout, checks that every required child view exists, wraps the views in
 * an OrderDetailBinding and sizes and positions the window. It then copies the order's number,
 * status, amounts, creation time and payment method into the views. The close icon, a touch
 * outside and the back key all dismiss it.
 */
package com.melsano.tbxapp.activity.user_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;

import androidx.viewbinding.ViewBindings;
import bindings.OrderDetailBinding;
import app.util2.DateUtils;

/**
 * 订单详情
 */
public final class OrderDetailDialog
        extends Dialog {

    /**
     * The order shown. Its values are read only in onCreate, so changing the object afterwards
     * does not update the views.
     */
    public final OrderItemModel orderItem;

    public OrderDetailDialog(Context context, OrderItemModel orderItem) {
        super(context, R.style.bottomDialogTheme);
        this.orderItem = orderItem;
    }

    /**
     * Null until onCreate runs; holds the looked-up views that the code below fills.
     */
    public OrderDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        View root = getLayoutInflater().inflate(R.layout.dialog_bottom_order_details, null, false);
        // Each required child is looked up by id. A missing one aborts creation with the
        // NullPointerException from missingView, which names the resource.
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.imgClose);
        if (ivClose == null) {
            throw missingView(root, R.id.imgClose);
        }
        TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderCode);
        if (tvOrderNo == null) {
            throw missingView(root, R.id.tvOrderCode);
        }
        TextView tvDate = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderCreateTime);
        if (tvDate == null) {
            throw missingView(root, R.id.tvOrderCreateTime);
        }
        TextView tvPaymentMethod = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderPayType);
        if (tvPaymentMethod == null) {
            throw missingView(root, R.id.tvOrderPayType);
        }
        TextView tvAll = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderPrice);
        if (tvAll == null) {
            throw missingView(root, R.id.tvOrderPrice);
        }
        TextView tvCoupon = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderPriceCoupon);
        if (tvCoupon == null) {
            throw missingView(root, R.id.tvOrderPriceCoupon);
        }
        TextView tvTotal = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderPriceFk);
        if (tvTotal == null) {
            throw missingView(root, R.id.tvOrderPriceFk);
        }
        TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tvOrderState);
        if (tvStatus == null) {
            throw missingView(root, R.id.tvOrderState);
        }
        // The title view is only checked for presence and is not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle) == null) {
            throw missingView(root, R.id.tvTitle);
        }
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new OrderDetailBinding(rootLayout, ivClose, tvOrderNo, tvDate, tvPaymentMethod,
                tvAll, tvCoupon, tvTotal, tvStatus);
        setContentView(rootLayout);
        // Makes the window full width and content height, anchors it to the screen bottom, dims
        // what lies behind to 0.7 and applies a bottom-to-top animation style.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7F;
        getWindow().setWindowAnimations(R.style.bottomToTopAnimation);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailDialog.this.dismiss();
            }
        });
        binding.tvOrderNo.setText(orderItem.getOrder_no());
        // Maps the status code to a label: "1" unpaid, "2" trade succeeded, "3" cancelled, "4"
        // refund request accepted, "5" refunded, anything else an unknown-status label. The status
        // must not be null, because a switch on a null String throws NullPointerException.
        switch (orderItem.getOrder_status()) {
            case "1":
                binding.tvStatus.setText("未支付");
                break;
            case "2":
                binding.tvStatus.setText("交易成功");
                break;
            case "3":
                binding.tvStatus.setText("已取消");
                break;
            case "4":
                binding.tvStatus.setText("退款申请成功");
                break;
            case "5":
                binding.tvStatus.setText("已退款");
                break;
            default:
                binding.tvStatus.setText("未知订单状态");
                break;
        }
        // Amounts get a ￥ prefix with no number formatting. For example, all "99.00" shows
        // "￥99.00", and a null or empty value leaves just "￥".
        binding.tvAll.setText("￥".concat(TextUtils.isEmpty(orderItem.getAll()) ? "" : orderItem.getAll()));
        binding.tvTotal.setText("￥".concat(TextUtils.isEmpty(orderItem.getTotal()) ? "" : orderItem.getTotal()));
        binding.tvCoupon.setText("￥".concat(TextUtils.isEmpty(orderItem.getCoupon()) ? "" : orderItem.getCoupon()));
        // The creation time goes to DateUtils.format with a year-month-day, hour-minute-second
        // pattern.
        binding.tvDate.setText(DateUtils.format(orderItem.getDate_added(),
                "yyyy-MM-dd HH:mm:ss"));
        binding.tvPaymentMethod.setText(orderItem.getPayment_method());
    }

    /**
     * Builds the exception thrown for a missing child, using the full resource name of the id so
     * the message names the absent view.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
