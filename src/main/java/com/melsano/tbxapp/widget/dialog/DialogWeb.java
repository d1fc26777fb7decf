/*
 * Shows a centred dialog, built through view binding, that the user can leave only through its
 * close or confirm buttons; confirm also passes a fixed site address to CommonTools.copyText.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.databinding.DialogWebBinding;
import com.melsano.tbxapp.utils.CommonTools;

/**
 * @desc: 请使用浏览器打开对话框
 */
public class DialogWeb extends Dialog {

    /**
     * Assigned in onCreate and null until then.
     */
    private DialogWebBinding binding;

    public DialogWeb(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back and outside taps are disabled, so the two buttons are the only exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // 设置对话框显示在屏幕中间
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });
        // The dialog closes first, then the address is handed to CommonTools.copyText using the
        // dialog's context.
        binding.tvConfirm.setOnClickListener(view -> {
            dismiss();
            CommonTools.copyText(getContext(), "www.appsite.example");
        });


    }
}
