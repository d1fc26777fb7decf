package cache;

import android.content.Context;
import android.content.Intent;

import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;

import app.util2.UserPrefs;
import dialog.PromptDialog;
import network2.EncryptedTypedCallback;

/**
 * Answer to "您的账号已下线!" (server code 10003: the account signed in elsewhere): the stored user
 * is cleared and the login screen opens as a new task, closing every other screen.
 */
public final class DownloadCache implements PromptDialog.PromptCallback {
    public final EncryptedTypedCallback<?> callback;

    public DownloadCache(EncryptedTypedCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int res) {
        UserPrefs.clearUserData();
        Context context = callback.context;
        Intent intent = new Intent(context, MsgCodeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
