/*
 * Handles the server reply to an SMS-code login from MsgCodeLoginActivity. Both error paths show
 * their message as a toast after the base handling. On success the user record is stored, a new
 * user is sent to the activity's grade update flow and anyone else to the main screen, and the
 * login activity finishes in both cases.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public final class MsgCodeLoginRequestCallback extends EncryptedTypedCallback<UserInfoModel> {
    public final MsgCodeLoginActivity activity;

    public MsgCodeLoginRequestCallback(MsgCodeLoginActivity activity, Context context, String uri, TypeToken typeToken) {
        super(context, uri, typeToken);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
    }

    @Override
    public void onRequestError(String e) {
        super.onRequestError(e);
        ToastUtil.show(e);
    }

    @Override
    public void onRequestSuccess(UserInfoModel data) {
        UserPrefs.saveUser(data);
        String isNew = data.getIs_new();
        // Only the exact string "1" counts as new. Because the call starts from the literal, a
        // null is_new is safe and, like any other value, leads to MainActivity.
        if ("1".equals(isNew)) {
            activity.openGradeUpdate();
        } else {
            Intent intent = new Intent(activity.currentActivity, MainActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
