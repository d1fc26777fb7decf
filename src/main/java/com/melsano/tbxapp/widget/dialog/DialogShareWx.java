/*
 * Shows a bottom sheet with a single share button: a tap calls the listener's callBack with no
 * arguments and then dismisses, while the close icon, back or an outside tap only dismiss.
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
 * 微信分享
 */
public class DialogShareWx extends Dialog {

    /**
     * May be null; each use is guarded.
     */
    private OnCallBackListener onCallBackListener;

    public DialogShareWx(Context context, OnCallBackListener callBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = callBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share_wx);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);  //添加动画

        ImageView imgClose = findViewById(R.id.img_close);
        TextView tvWx = findViewById(R.id.tv_wx);

        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        tvWx.setOnClickListener(view -> {
            if (onCallBackListener != null)
                onCallBackListener.callBack();
            dismiss();
        });

    }

    /**
     * 回调
     */
    public interface OnCallBackListener {
        void callBack();
    }
}
