/*
 * Centered two-button prompt asking the user to allow access to device information, reporting
 * which button was pressed. The constructors only store the listener and the two dismiss flags;
 * onCreate applies the flags, fills in the fixed texts and wires the buttons. Each button
 * dismisses first and then calls back with ACTION_BTN_LEFT or ACTION_BTN_RIGHT. Leaving by back or
 * an outside tap, when allowed, sends no callback.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 友盟统计获取设备信息权限的授权提示弹窗
 */
public class DialogReadPhoneStatePermissionsHint extends Dialog {

    private OnCallBackListener listener;

    public static final int ACTION_BTN_LEFT = 0;//左边取消
    public static final int ACTION_BTN_RIGHT = 1;//右边确定

    /**
     * Both flags default to true and take effect only in onCreate, so they must be chosen through
     * the constructor; the one-argument constructor keeps both defaults.
     */
    private boolean cancelable = true;//点击返回按钮是否dismiss 默认true 可以dismiss
    private boolean canceledOnTouchOutside = true;//点击dialog之外的区域dismiss 默认true 可以dismiss



    public DialogReadPhoneStatePermissionsHint(Context context, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
    }

    /**
     * Passing false for both forces a choice between the two buttons, since then neither back nor
     * an outside tap closes the dialog.
     */
    public DialogReadPhoneStatePermissionsHint(Context context, boolean cancelable, boolean canceledOnTouchOutside, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_um_shou_quan);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7F;
        setCancelable(cancelable);//点击返回按钮是否dismiss 默认true 可以dismiss
        setCanceledOnTouchOutside(canceledOnTouchOutside);//点击`dialog`之外的区域`dismiss` 默认true 可以dismiss

        TextView tv_hint_context = this.findViewById(R.id.tv_hint_context);
        TextView tv_cancel = this.findViewById(R.id.tv_cancel);
        TextView tv_confirm = this.findViewById(R.id.tv_confirm);

        // The texts are set in code, so any text the layout gives these views is replaced.
        tv_hint_context.setText("亲爱的用户，应用中集成了友盟统计需要您授权获取设备信息的权限");
        tv_cancel.setText("以后再说");
        tv_confirm.setText("立即授权");

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.callBack(ACTION_BTN_LEFT);
            }
        });

        // Dismiss is requested before the callback, so the listener runs while the dialog is
        // already closing.
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.callBack(ACTION_BTN_RIGHT);
            }
        });

    }

    public interface OnCallBackListener {

        /**
         * position is 0 for the left button and 1 for the right, as set by the two constants.
         */
        void callBack(int position);

    }
}
