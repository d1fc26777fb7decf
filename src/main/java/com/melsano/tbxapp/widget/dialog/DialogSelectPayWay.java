/*
 * Shows a bottom sheet for choosing one of two pay types, each identified by a fixed string. The
 * payType passed to the constructor preselects the matching button. A tap stores the new string,
 * moves the selection, hands the string to the listener and closes at once. Closing by the icon,
 * back or an outside tap leaves the listener uncalled.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 选择支付类型
 */
public class DialogSelectPayWay extends Dialog {

    private Context context;
    private String payType;
    private OnCallBackListener onCallBackListener;

    public DialogSelectPayWay(Context context, String payType, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.payType = payType;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_pay_type);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);  //添加动画

        ImageView imgClose = findViewById(R.id.img_close);
        TextView tvPayZFB = findViewById(R.id.tv_pay_zfb);
        TextView tvPayWX = findViewById(R.id.tv_pay_wx);

        imgClose.setOnClickListener(view -> {
            dismiss();
        });

        // 设置按钮的选中状态
        if ("alipay_app".equals(payType)) {
            tvPayZFB.setSelected(true);
            tvPayWX.setSelected(false);
        } else if ("weixin_app".equals(payType)) {
            tvPayZFB.setSelected(false);
            tvPayWX.setSelected(true);
        }

        // The listener receives exactly the string just stored in payType, then the sheet closes.
        tvPayZFB.setOnClickListener(view -> {
            payType = "alipay_app";
            tvPayZFB.setSelected(true);
            tvPayWX.setSelected(false);
            if (onCallBackListener != null)
                onCallBackListener.callBack(payType);
            dismiss();
        });
        tvPayWX.setOnClickListener(v -> {
            payType = "weixin_app";
            tvPayZFB.setSelected(false);
            tvPayWX.setSelected(true);
            if (onCallBackListener != null)
                onCallBackListener.callBack(payType);
            dismiss();
        });
    }


    /**
     * 回调
     */
    public interface OnCallBackListener {
        void callBack(String payType);  // 支付方式： 阿里支付：alipay_app  微信支付：weixin_app
    }


}
