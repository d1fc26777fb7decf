package com.melsano.tbxapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

/**
 * Picture-book tab prompt shown in place of a book's details: reading every picture book needs the
 * membership. "暂不开通" only closes it; "开通会员" opens the membership page.
 */
public class DialogHb extends Dialog {

    private final Activity activity;

    public DialogHb(Activity activity) {
        super(activity, R.style.CustomProgressDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        ((TextView) findViewById(R.id.tv_hint_context)).setText("开通会员，畅读全部绘本!");
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setText("暂不开通");
        tv_confirm.setText("开通会员");
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            MembersActivity.startForAction(activity);
        });
    }
}
