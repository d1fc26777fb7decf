package listener;

import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;

import dialog.PromptDialog;

/**
 * Answer to the login screen's "是否退出?" prompt (close button or back key): "退出" (result 1)
 * closes the login screen; cancel stays.
 */
public final class PrivacyAgreeListener implements PromptDialog.PromptCallback {
    public final MsgCodeLoginActivity activity;

    public PrivacyAgreeListener(MsgCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int res) {
        if (res == 1) {
            activity.finish();
        }
    }
}
