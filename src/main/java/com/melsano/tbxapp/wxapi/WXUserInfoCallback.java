/*
 * Final step of WeChat login: receives the login reply decoded as UserInfoModel and saves the
 * user. It then closes the shared progress dialog. If is_new is "1" it posts a LoginSuccessEvent
 * on EventBus; otherwise it opens MainActivity. In both cases it finishes the WeChat entry
 * activity.
 */
package com.melsano.tbxapp.wxapi;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import network2.EncryptedTypedCallback;
import com.melsano.tbxapp.listener.LoginSuccessEvent;
import app.util2.JsonUtils;
import app.util2.UserPrefs;
import dialog.ProgressDialogHelper;

public final class WXUserInfoCallback extends EncryptedTypedCallback<UserInfoModel> {

    public final WXEntryActivity activity;

    /**
     * The first activity is kept for navigation and finishing. The second goes to the superclass
     * along with the request URI and the type token.
     */
    public WXUserInfoCallback(WXEntryActivity wxEntryActivity, WXEntryActivity currentActivity, String uri, TypeToken object) {
        super(currentActivity, uri, object);
        this.activity = wxEntryActivity;
    }


    @Override
    public void onRequestSuccess(UserInfoModel json) {
        super.onRequestSuccess(json);

        JsonUtils.logObject(json);

        UserPrefs.saveUser(json);

        ProgressDialogHelper.dismiss();
        // Writing the comparison as "1".equals means a null is_new takes the else branch instead
        // of throwing.
        if( "1".equals( json.getIs_new() ) ){
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
        }else{
            Intent intent = new Intent( activity.currentActivity, MainActivity.class );
            activity.startActivity( intent );
        }
        activity.finish();
    }

    @Override
    public void onFinished() {
        // xUtils calls onFinished after success, error or cancel, so the dialog also closes when
        // the login request fails.
        ProgressDialogHelper.dismiss();
    }
}
