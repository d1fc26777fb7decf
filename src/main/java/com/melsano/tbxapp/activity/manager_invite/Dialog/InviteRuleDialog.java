/*
 * Shows a cancelable dialog of invite rules whose only control is a close icon; back, an outside
 * touch or the icon dismisses it.
 */
package com.melsano.tbxapp.activity.manager_invite.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melsano.tbxapp.R;

/**
 * 邀请规则
 */
public class InviteRuleDialog extends Dialog{

    public InviteRuleDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_invite_rule);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Uses the same dim amount as the other dialogs in this package.
        params.dimAmount = 0.7f;

        //UI
        ImageView imgClose = this.findViewById(R.id.imgClose);

        //关闭点击
        imgClose.setOnClickListener(v -> this.dismiss());
    }
}
