/*
 * A dialog anchored to the screen bottom that shows one message's title and content. Everything is
 * built in onCreate through view binding, so the item passed to the constructor is read only when
 * the dialog is first shown. The window is stretched to full width, wraps its height, dims what
 * lies behind it and uses a custom enter and exit animation. Tapping the close icon, pressing back
 * or touching outside dismisses it.
 */
package com.melsano.tbxapp.activity.user_coupon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.bean.MessageItemBean;
import com.melsano.tbxapp.databinding.DialogBottomMsgBinding;

public class DialogBottomMsg extends Dialog {

    private DialogBottomMsgBinding binding;
    private MessageItemBean item;
    private Context context;

    public DialogBottomMsg(Context context, MessageItemBean item) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        binding = DialogBottomMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Window attributes are edited after setContentView, on the same attributes object the
        // window already holds, without calling setAttributes.
        Window dialogWindow = this.getWindow();
        dialogWindow.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.getAttributes().dimAmount = 0.7f;
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null item would fail here at show time rather than in the constructor.
        binding.tvTitle.setText(item.getTitle());
        binding.tvMsg.setText(item.getContent());
    }
}
