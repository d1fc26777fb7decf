/*
 * Centered, non-cancelable success dialog whose text comes entirely from its layout; tv_content is
 * looked up but never changed. The close image and the confirm text both send ACTION_DISMISS to
 * the optional listener before dismissing. With back and outside taps disabled, these two views
 * are the only ways to close it.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class DialogMemberSuccessHint1 extends Dialog {

    private OnCallBackListener listener;

    /**
     * The sole code passed to onCallBack.
     */
    public static final int ACTION_DISMISS = 0;//关闭


    public DialogMemberSuccessHint1(Context context, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disabling both cancel paths guarantees every close goes through a handler that calls the
        // listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_member_success_hint1);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7F;

        ImageView img_close = findViewById(R.id.img_close);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tvIkNow = findViewById(R.id.tvIkNow);

        img_close.setOnClickListener(v -> {
            dismiss();
        });

        img_close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(ACTION_DISMISS);
            }
            dismiss();
        });

        // A null listener still closes the dialog; only the notification is skipped.
        tvIkNow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(ACTION_DISMISS);
            }
            dismiss();
        });
    }

    public interface OnCallBackListener {

        void onCallBack(int actionCode);

    }

}
