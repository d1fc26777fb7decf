/*
 * Shows one order's details in a full-width dialog anchored to the bottom of the screen. The
 * constructor only stores the context and order, and onCreate inflates the layout binding, sizes
 * and animates the window, wires the close button, then fills each text field from the order.
 */
package com.melsano.tbxapp.activity.user_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.databinding.DialogBottomOrderDetailsBinding;
import com.melsano.tbxapp.utils.TimeUtils;

public class DialogBottomOrderDetails extends Dialog{

    private Context context;

    private DialogBottomOrderDetailsBinding binding;

    private OrderItemModel item;

    /**
     * item must not be null, because onCreate reads its fields without a null check.
     */
    public DialogBottomOrderDetails(Context context, OrderItemModel item) {
        super(context, R.style.CustomProgressDialog); // 使用自定义样式
        this.context = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DialogBottomOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These attributes are changed in place after setContentView, giving a panel that spans
        // the full width, is as tall as its content and sits at the bottom.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f; // DIM量：0.0~1.0之间。0为全透明。1为全不透明。
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomOrderDetails.this.dismiss();
            }
        });

        binding.tvOrderCode.setText(item.getOrder_no());
        String order_state = "";
        // A switch on a String throws NullPointerException when the status is null; codes "1" to
        // "5" map to fixed labels, and any other value falls to the unknown-status label.
        switch (item.getOrder_status()){
            case "1":order_state = "未支付";break;
            case "2":order_state = "交易成功";break;
            case "3":order_state = "已取消";break;
            case "4":order_state = "退款申请成功";break;
            case "5":order_state = "已退款";break;
            default:order_state = "未知订单状态";break;
        }
        binding.tvOrderState.setText(order_state);
        // TextUtils.isEmpty covers both null and "", so a missing amount shows only "￥", while
        // "12.50" shows "￥12.50".
        binding.tvOrderPrice.setText("￥"+(TextUtils.isEmpty(item.getAll())?"":item.getAll()));
        binding.tvOrderPriceFk.setText("￥"+(TextUtils.isEmpty(item.getTotal())?"":item.getTotal()));
        binding.tvOrderPriceCoupon.setText("￥"+(TextUtils.isEmpty(item.getCoupon())?"":item.getCoupon()));
        binding.tvOrderCreateTime.setText(TimeUtils.timeStampToTimeString(item.getDate_added(),"yyyy-MM-dd HH:mm:ss"));
        binding.tvOrderPayType.setText(item.getPayment_method());

    }

    /**
     * Callers assign this listener directly; its single method receives a coupon item.
     */
    public OnCallBackListener onCallBackListener;

    public interface OnCallBackListener{
        void onCallBack(CouponItemBean couponItemModel);
    }

}
