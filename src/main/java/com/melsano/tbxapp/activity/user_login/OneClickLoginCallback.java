/*
 * Handles the server reply to a one-click login request. Failures show a toast. On success it runs
 * the base handling and saves the user. For a new user it then posts a LoginSuccessEvent on the
 * default EventBus; for an existing user it opens the main screen. Finally it finishes the
 * helper's activity.
 */
package com.melsano.tbxapp.activity.user_login;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import org.greenrobot.eventbus.EventBus;
import network2.EncryptedTypedCallback;
import com.melsano.tbxapp.listener.LoginSuccessEvent;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public final class OneClickLoginCallback extends EncryptedTypedCallback<UserInfoModel> {

    public final LoginHelper helper;

    public OneClickLoginCallback(LoginHelper helper, Activity context, String url, TypeToken tt) {
        super(context, url, tt);
        this.helper = helper;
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
        super.onRequestSuccess(data);

        UserPrefs.saveUser(data);
        String isNew = data.getIs_new();
        // The literal-first equals is null-safe, so a missing is_new value is handled as an
        // existing user.
        if ("1".equals(isNew)) {
            EventBus.getDefault().post(new LoginSuccessEvent());
        } else {
            helper.activity.startActivity(new Intent(helper.activity, MainActivity.class));
        }
        // The activity finishes on both branches. For a new user nothing here opens another
        // screen; only the event is posted.
        helper.activity.finish();
    }
}
