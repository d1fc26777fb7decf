/*
 * Shows a dimmed prompt that neither back press nor an outside tap can cancel, so inside the
 * dialog only the confirm button closes it; that button dismisses and then notifies the caller.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 签到提示
 */
public class SingHintDialog extends Dialog {

    /**
     * Public and read only at click time, so a caller may replace it after construction; null
     * means confirm just closes.
     */
    public OnCallBackListener listener;


    public SingHintDialog(Context context, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);// 返回键不可取消
        setCanceledOnTouchOutside(false);// 点击外部不可取消
        setContentView(R.layout.dialog_qian_dao_ti_shi);// 设置布局
        getWindow().getAttributes().dimAmount = 0.7f;//设置背景透明度

        ImageView imgBg = (ImageView) findViewById(R.id.imgBg);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        TextView tvDetails = (TextView) findViewById(R.id.tvDetails);

        TextView tvConfirm = (TextView) findViewById(R.id.tvConfirm);

        // Dismissal runs before the callback, so the listener sees the dialog already closed and
        // may open another.
        tvConfirm.setOnClickListener(v -> {

            dismiss();

            if (listener != null) {

                listener.onBack();

            }

        });

    }


    public interface OnCallBackListener {

        void onBack();

    }

}
