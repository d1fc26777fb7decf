package app.invite;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;


import com.melsano.tbxapp.fragment.InviteBindCallback;
import com.melsano.tbxapp.fragment.MainHomeMineFrag;

import app.util2.ToastUtil;

public final class SubmitCodeClickListener implements android.view.View.OnClickListener {
    public final InputCodeDialog dialog;
    public final EditText codeInput;

    public SubmitCodeClickListener(InputCodeDialog dialog, EditText codeInput) {
        this.dialog = dialog;
        this.codeInput = codeInput;
    }

    @Override
    public final void onClick(View v) {
        InputCodeDialog dialog = this.dialog;
        dialog.getClass();
        EditText input = this.codeInput;
        
        // When the input is empty, a prompt toast is shown and the dialog stays open.
        if (TextUtils.isEmpty(input.getText().toString().trim())) {
            ToastUtil.show("请输入邀请码");
        } else {
            InputCodeDialog.SubmitListener listener = dialog.submitListener;
            if (listener != null) {
                // The code is trimmed, so leading and trailing spaces are never sent to bind.
                String code = input.getText().toString().trim();
                // The listener must be an InviteCodeSubmitListener whose fragment field is a
                // MainHomeMineFrag, or these casts throw.
                InviteCodeSubmitListener adapter = (InviteCodeSubmitListener) listener;
                MainHomeMineFrag fragment = (MainHomeMineFrag) adapter.fragment;
                fragment.inviterServer.queryInviteBand(code, new InviteBindCallback(fragment));
            }
            // Dismisses even when no listener is set.
            dialog.dismiss();
        }
    }
}
