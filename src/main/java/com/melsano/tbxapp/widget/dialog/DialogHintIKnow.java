/*
 * Shows a centered single-button notice with text supplied by the caller. Back and outside taps
 * are blocked, so the confirm button is the only way for the user to close it, and the optional
 * callback runs after that.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class DialogHintIKnow extends Dialog {

    private String content;

    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void callBack();
    }

    public DialogHintIKnow(Context context, String content, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        // Held until onCreate puts it into tv_hint_context.
        this.content = content;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The hint text view is filled from content instead of fixed strings.
        setContentView(R.layout.dialog_hint_wx_bind_mobile);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView tv_confirm = findViewById(R.id.tv_confirm);
        ((TextView) findViewById(R.id.tv_hint_context)).setText(content);

        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) onCallBackListener.callBack();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}
