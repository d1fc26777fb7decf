/*
 * Handles the confirm button of SignInGuideDialog. When the dialog has a callback, it opens
 * SubmitCollectionInfoActivity from the sign-in activity and then finishes that activity. The
 * callback must be a SignInGuideCallback whose signClickCallback is a SignClickCallback, because
 * onClick casts through both to reach the activity.
 */
package app.signin.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.activity.manager_sign_return_cash.SignClickCallback;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignInActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SubmitCollectionInfoActivity;

/**
 * 点击确认提交回调
 */
public final class ConfirmSubmitListener implements View.OnClickListener {

    /**
     * The callback is read from this dialog on each click, not when the listener is built.
     */
    public final SignInGuideDialog dialog;

    public ConfirmSubmitListener(SignInGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SignInGuideDialog.Callback callback = dialog.callback;
        // With no callback set, the click does nothing.
        if (callback != null) {
            // 跳转到提交收款信息页面并关闭签到页面
            SignInActivity activity = ((SignClickCallback) ((SignInGuideCallback) callback).signClickCallback).activity;
            Context context = activity;
            int flag = SubmitCollectionInfoActivity.FLAG_NONE;
            context.startActivity(new Intent(context, SubmitCollectionInfoActivity.class));
            // Finishing after startActivity takes the sign-in page out of the back stack, so going
            // back from the new page does not return to it.
            activity.finish();
        }
    }
}
