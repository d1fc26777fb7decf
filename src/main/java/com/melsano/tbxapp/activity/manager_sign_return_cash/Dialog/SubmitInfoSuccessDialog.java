/*
 * Shows a dimmed, cancelable popup with two controls that both notify the caller. The close icon
 * dismisses first and then calls back, while the other button calls back and leaves the dialog
 * open.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 信息提交成功弹窗
 */
public class SubmitInfoSuccessDialog extends Dialog {

    /**
     * Null is allowed; then the close icon just dismisses and the other button does nothing.
     */
    private OnCallBackListener listener;


    public SubmitInfoSuccessDialog(Context context, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 返回键可以取消
        setCanceledOnTouchOutside(true);// 点击外部可以取消
        setContentView(R.layout.dialog_submit_info_success);// 设置布局
        getWindow().getAttributes().dimAmount = 0.7f;//设置背景透明度

        ImageView imgClose = (ImageView) findViewById(R.id.imgClose);
        TextView tvServer = (TextView) findViewById(R.id.tvServer);

        imgClose.setOnClickListener(v -> {

            dismiss();

            if (listener != null) {
                listener.onCallBack();
            }

        });

        // Since this click does not dismiss, the listener cannot tell which control fired and must
        // close the dialog itself if needed.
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
