/*
 * Handles the server reply to a registration from RegisterActivity. On either error it shows the
 * message, re-enables the register button and clears the captcha input. On success it stores the
 * user, sends a registration event through four of the activity's helpers, opens the grade update
 * screen with source 1 and finishes the registration activity.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public final class RegisterCallback extends EncryptedTypedCallback<UserInfoModel> {

    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity, Context context, String url, TypeToken tt) {
        super(context, url, tt);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
        // Re-enabling the button and emptying the captcha here lets the user submit again after a
        // failed reply.
        activity.binding.registerButton.setEnabled(true);
        activity.binding.captchaInput.setText("");
    }

    @Override
    public void onRequestError(String e) {
        super.onRequestError(e);
        ToastUtil.show(e);
        activity.binding.registerButton.setEnabled(true);
        activity.binding.captchaInput.setText("");
    }

    @Override
    public void onRequestSuccess(UserInfoModel data) {
        super.onRequestSuccess(data);
        UserPrefs.saveUser(data);
        Intent intent = new Intent(activity.currentActivity, UcGradeUpdateActivity.class);
        intent.putExtra("source", 1);

        // These event reports run after the user is saved and before the next screen starts; each
        // helper gets its own fixed event string.
        activity.activityOperateHelper.httpOppoAdvertisement("2", App.instance.deviceId, "", "");
        activity.operateRecorder.getHuaweiToken("7");
        activity.honorFeedbackUtils.sendEvent("10002");
        activity.viVoUtils.reportEvent("REGISTER");

        activity.startActivity(intent);
        activity.finish();
    }
}
