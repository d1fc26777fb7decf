/*
 * Shows a dimmed popup that back press or an outside tap can cancel. The close icon only dismisses
 * it, while the other button only forwards to the caller's callback and leaves closing to the
 * caller.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 签到活动成功弹窗
 */
public class SingActivitySuccessDialog extends Dialog {

    /**
     * May be null, in which case the button click does nothing.
     */
    private OnCallBackListener listener;


    public SingActivitySuccessDialog(Context context, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 返回键可以取消
        setCanceledOnTouchOutside(true);// 点击外部可以取消
        setContentView(R.layout.dialog_sing_activity_success);// 设置布局
        getWindow().getAttributes().dimAmount = 0.7f;//设置背景透明度

        ImageView imgClose = (ImageView) findViewById(R.id.imgClose);
        TextView tvServer = (TextView) findViewById(R.id.tvServer);

        imgClose.setOnClickListener(v -> {

            dismiss();

        });

        // Does not dismiss the dialog, so the listener must close it if that is wanted.
        tvServer.setOnClickListener(v -> {

            if (listener != null) {

                listener.onCallBack();

            }

        });

    }


    public interface OnCallBackListener {

        void onCallBack();

    }

}
