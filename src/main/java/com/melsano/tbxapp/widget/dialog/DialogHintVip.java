/*
 * Shows a centered, non-cancelable dialog with two action buttons and two close controls, and maps
 * each tap to a result code for the optional callback. tv_left sends 0, tv_right sends 1, and both
 * img_close and tv_cancel send 2. Only INDEXES_VIP sets custom texts; any other index keeps the
 * layout's texts. Each control dismisses the dialog before it reports.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 开通VIP弹窗
 */
public class DialogHintVip extends Dialog {

    private int indexes;

    private OnCallBackListener onCallBackListener;

    public static final int INDEXES_VIP = 1000;

    public interface OnCallBackListener {
        void callBack(int result);
    }

    public DialogHintVip(Context context, int indexes, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.indexes = indexes;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are disabled, which leaves the four controls as the user's only
        // ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_hint_vip);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView tv_hint_context = findViewById(R.id.tv_hint_context);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);
        ImageView img_close = findViewById(R.id.img_close);
        TextView tv_cancel = findViewById(R.id.tv_cancel);

        if (indexes == INDEXES_VIP) {
            tv_hint_context.setText("试看结束,完整章节需要开通会员或者单独购买该课本!");
            tv_left.setText("单独购买");
            tv_right.setText("开通会员");
        }

        tv_left.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) {
                onCallBackListener.callBack(0);
            }
        });

        tv_right.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) {
                onCallBackListener.callBack(1);
            }
        });

        // img_close and tv_cancel both report 2, so a caller cannot tell which one was tapped.
        img_close.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) {
                onCallBackListener.callBack(2);
            }
        });

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) {
                onCallBackListener.callBack(2);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}
