package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * Shown when an Honor payment could not be confirmed after polling: asks the user to contact
 * customer service if money was taken. Confirm calls back with 1; cancel only closes.
 */
public class DialogHonorPayFailHintKf extends Dialog {

    private final OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(int isEnsure);
    }

    public DialogHonorPayFailHintKf(Context context, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        ((TextView) findViewById(R.id.tv_hint_context)).setText("暂未查询到支付结果，如已扣款请联系客服处理");
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setText("取消");
        tv_confirm.setText("联系客服");
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) onCallBackListener.onCallBack(1);
        });
    }
}
