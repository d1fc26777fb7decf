/*
 * Shows a cancelable dialog for typing an invite code. Confirm trims the input and shows a toast
 * if it is blank. Otherwise it hands the trimmed code to the callback and closes, so the caller
 * only ever receives non-blank codes.
 */
package com.melsano.tbxapp.activity.manager_invite.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.CustomToast;

/**
 * 输入邀请码
 */
public class InputInviteCodeDialog extends Dialog {

    /**
     * May be null; confirm then just closes the dialog after the blank check.
     */
    private OnCallBackListener listener;

    public InputInviteCodeDialog(Context context, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_input_invite_code);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.dimAmount = 0.7f;

        //UI
        EditText edtCode = this.findViewById(R.id.edtCode);
        TextView tvConfirm = this.findViewById(R.id.tvConfirm);
        ImageView imgClose = this.findViewById(R.id.imgClose);

        //关闭和确定点击
        tvConfirm.setOnClickListener(v -> {
            // Trimming before the check makes input of only spaces count as empty, e.g. "   "
            // shows the toast and the dialog stays open.
            if (TextUtils.isEmpty(edtCode.getText().toString().trim())){
                CustomToast.show("请输入邀请码");
                return;
            }
            // The callback runs before dismiss, while the dialog is still showing.
            if (listener != null) listener.onCallBack(edtCode.getText().toString().trim());
            this.dismiss();
        });
        imgClose.setOnClickListener(v -> this.dismiss());
    }

    public interface OnCallBackListener {
        void onCallBack(String code);
    }
}
