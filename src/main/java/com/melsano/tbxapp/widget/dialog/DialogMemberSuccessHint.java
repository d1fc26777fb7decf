/*
 * Centered, non-cancelable message dialog that shows the caller-supplied text and closes only
 * through its two views. The close image and the confirm text both report ACTION_DISMISS to the
 * optional listener and then dismiss. The caller therefore hears of the close before the dialog
 * goes away.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class DialogMemberSuccessHint extends Dialog {

    private OnCallBackListener listener;
    private String msgInfo;//内容

    /**
     * The only action code this dialog ever sends.
     */
    public static final int ACTION_DISMISS = 0;//关闭


    public DialogMemberSuccessHint(Context context, String msgInfo, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
        this.msgInfo = msgInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back-key and outside taps are ignored, so the only ways out are the two views below, and
        // each of them notifies the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_member_success_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7F;

        ImageView img_close = findViewById(R.id.img_close);
        TextView tv_content = findViewById(R.id.tv_content);
        // A null msgInfo leaves the text view blank.
        tv_content.setText(msgInfo);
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

        tvIkNow.setOnClickListener(v -> {
            // A null listener is tolerated; the dialog still closes.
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
