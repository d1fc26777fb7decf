/*
 * Handles the reply to a new-password submission. A request error shows a toast. Success shows a
 * confirmation, finishes every activity on the ActivityStack, clears the stored user data and
 * opens the SMS-code login screen so the user logs in again with the new password.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Context;
import android.content.Intent;

import com.melsano.tbxapp.activity.ActivityStack;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public final class SetPasswordCallback extends EncryptedTypedCallback<DataStrBean> {

    public final SetPasswordActivity activity;

    public SetPasswordCallback(SetPasswordActivity activity, Context context, String url, TypeToken tt) {
        super(context, url, tt);
        this.activity = activity;
    }

    @Override
    public void onRequestError(String e) {
        super.onRequestError(e);
        ToastUtil.show(e);
    }

    @Override
    public void onRequestSuccess(DataStrBean data) {
        super.onRequestSuccess(data);
        ToastUtil.show("密码设置成功,请重新登录!");

        // All tracked activities finish and the user data is cleared before the login screen
        // starts.
        ActivityStack.getInstance().finishAll();
        UserPrefs.clearUserData();

        activity.startActivity(new Intent(activity.currentActivity, MsgCodeLoginActivity.class));
        activity.finish();
    }
}
