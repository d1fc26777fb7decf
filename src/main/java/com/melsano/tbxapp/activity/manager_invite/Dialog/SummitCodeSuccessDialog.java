/*
 * Confirms a submitted invite code. It displays the code passed to the constructor and offers a
 * share button that closes the dialog and then notifies the listener. The close icon only
 * dismisses.
 */
package com.melsano.tbxapp.activity.manager_invite.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class SummitCodeSuccessDialog extends Dialog {

    /**
     * Shown unchanged in tvCode.
     */
    private String code;
    private OnCallBackListener listener;

    public SummitCodeSuccessDialog(Context context, String code, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.code = code;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.dimAmount = 0.7f;
        this.setContentView(R.layout.dialog_summit_code_success);

        //UI
        TextView tvCode = this.findViewById(R.id.tvCode);
        ImageView imgClose = this.findViewById(R.id.imgClose);
        TextView tvShare = this.findViewById(R.id.tvShare);

        tvCode.setText(code);

        //关闭和分享
        imgClose.setOnClickListener(v -> this.dismiss());
        tvShare.setOnClickListener(v -> {
            this.dismiss();
            // The listener runs after dismiss and may be null, in which case share only closes the
            // dialog.
            if (listener != null) listener.onCallBack();
        });

    }

    public interface OnCallBackListener {
        void onCallBack();
    }
}
