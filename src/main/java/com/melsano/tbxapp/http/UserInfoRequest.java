/*
 * After base handling of the encrypted, typed UserInfoModel response, writes the model through
 * UserPrefs.saveUser. It takes no callback; HttpUserInfoServer.queryUserInfo creates it.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import app.util2.UserPrefs;
import network2.EncryptedTypedCallback;

public final class UserInfoRequest extends EncryptedTypedCallback<UserInfoModel> {


    public UserInfoRequest(Context context, String actionUrl, TypeToken typeToken) {
        super(context, actionUrl, typeToken);
    }

    @Override
    public void onRequestSuccess(UserInfoModel result) {
        super.onRequestSuccess(result);

        UserPrefs.saveUser(result);
    }

}
