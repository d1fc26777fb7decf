/*
 * Handles the server reply to a password login from PasswordLoginActivity. Both error paths show
 * the message and then ask the activity to refresh its captcha, so every failed attempt is
 * followed by a new captcha. Success saves the user, opens the main screen and finishes the
 * activity.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import network2.EncryptedTypedCallback;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public final class PasswordLoginCallback extends EncryptedTypedCallback<UserInfoModel> {

    public final PasswordLoginActivity activity;

    public PasswordLoginCallback(PasswordLoginActivity activity, Context context, String url, TypeToken tt) {
        super(context, url, tt);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
        activity.refreshCaptcha();
    }

    @Override
    public void onRequestError(String e) {
        super.onRequestError(e);
        ToastUtil.show(e);
        activity.refreshCaptcha();
    }

    @Override
    public void onSuccessDecrypt(String des) {
        super.onSuccessDecrypt(des);

        String temp = JsonUtils.formatJson(des);

        String unicodeDecoded = JsonUtils.unescapeUnicode(temp);
    }

    @Override
    public void onRequestSuccess(UserInfoModel data) {
        super.onRequestSuccess(data);
        UserPrefs.saveUser(data);

        // Unlike the SMS-code and third-party paths, there is no new-user branch here: every
        // successful password login goes to MainActivity.
        Intent intent = new Intent(activity.selfActivity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
