/*
 * Shows a centred prompt with up to four actions: close, buy alone, open the membership and
 * zero-price purchase. Each tap reports one ACTION_ code to the listener and then dismisses the
 * dialog. The constructors decide which two optional buttons appear and whether back or an outside
 * tap can close it, and onCreate applies those fields. Closing by back or an outside tap sends no
 * callback.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * @desc: 会员提示弹窗
 */
public class DialogSVipHint extends Dialog {

    /**
     * Both button flags default to true; only the three-flag constructor changes them.
     */
    private boolean isNeedBuyAlone = true;  // 是否需要【单独购买】按钮
    private boolean isNeedSVip = true;      // 是否需要【开通超级会员】按钮
    /**
     * Only the constructor that takes a cancelable flag changes these two, and it sets both to the
     * same value.
     */
    private boolean cancelable = true;      // 是否可以直接取消
    private boolean canceledOnTouchOutside = true;
    private OnCallBackListener listener;

    /**
     * Codes passed to onCallBack so that a single method can tell the taps apart.
     */
    public static final int ACTION_DISMISS = 0;     // 关闭弹窗
    public static final int ACTION_BUY_ALONE = 1;     // 单独购买
    public static final int ACTION_OPEN_S_VIP = 2;     // 开通超级会员
    public static final int ACTION_ZERO_PURCHASE = 3;     // 0元购

    public DialogSVipHint(Context context, OnCallBackListener callBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = callBackListener;
    }

    public DialogSVipHint(Context context, boolean cancelable, OnCallBackListener callBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = callBackListener;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = cancelable;
    }

    public DialogSVipHint(Context context, boolean isNeedBuyAlone, boolean isNeedSVip, OnCallBackListener callBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = callBackListener;
        this.isNeedBuyAlone = isNeedBuyAlone;
        this.isNeedSVip = isNeedSVip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setContentView(R.layout.dialog_svip_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        // 绑定控件
        ImageView imgClose = findViewById(R.id.img_close);
        TextView tvBuy = findViewById(R.id.tv_buy);
        TextView tv_goSVip = findViewById(R.id.tv_go_s_vip);
        // This button has no visibility flag, so it always shows as the layout defines it.
        TextView tvZeroPurchase = findViewById(R.id.tvZeroPurchase);


        // 设置显示
        tvBuy.setVisibility(isNeedBuyAlone ? View.VISIBLE : View.GONE);
        tv_goSVip.setVisibility(isNeedSVip ? View.VISIBLE : View.GONE);

        // 监听事件
        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        // The listener runs before dismiss, while the dialog is still showing.
        imgClose.setOnClickListener(view -> {
            if (listener != null)
                listener.onCallBack(ACTION_DISMISS);
            dismiss();
        });
        tvBuy.setOnClickListener(view -> {
            if (listener != null)
                listener.onCallBack(ACTION_BUY_ALONE);
            dismiss();
        });
        tv_goSVip.setOnClickListener(view -> {
            if (listener != null)
                listener.onCallBack(ACTION_OPEN_S_VIP);
            dismiss();
        });

        // The zero-purchase tap always reaches the listener; no constructor option disables it.
        tvZeroPurchase.setOnClickListener(view -> {
            if (listener != null)
                listener.onCallBack(ACTION_ZERO_PURCHASE);
            dismiss();
        });
    }

    /**
     * 回调
     */
    public interface OnCallBackListener {
        void onCallBack(int action);
    }
}
