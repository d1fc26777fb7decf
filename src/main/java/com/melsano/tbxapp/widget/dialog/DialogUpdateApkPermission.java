/*
 * Shows a centred notice that cannot be closed by the user; it displays the given text and reports
 * a confirm tap through callBack. Back and outside taps are disabled and the confirm handler does
 * not dismiss, so the dialog stays on screen until code holding it calls dismiss.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 更新提示
 */
public class DialogUpdateApkPermission extends Dialog {

    private String content;
    private OnCallBackListener onCallBackListener;

    public DialogUpdateApkPermission(Context context, String content, OnCallBackListener callBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.content = content;
        this.onCallBackListener = callBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ways of closing by the user are turned off, which leaves confirm as the only
        // control.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_update_apk_permission);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        // 绑定控件
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvContent = findViewById(R.id.tv_hint_context);

        // 设置控件
        tvContent.setText(content);

        // 监听事件
        tvConfirm.setOnClickListener(view -> {
            // The dialog stays open, so every further tap calls the listener again.
            if (onCallBackListener != null)
                onCallBackListener.callBack();
        });
    }


    /**
     * 回调
     */
    public interface OnCallBackListener {
        void callBack();
    }
}
