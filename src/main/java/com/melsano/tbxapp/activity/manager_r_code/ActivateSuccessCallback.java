/*
 * Handles a successful activation response for ActivateSuccessActivity. The decoded UserInfoModel
 * is stored through UserPrefs, the activity's title is rewritten to announce a one-year VIP with
 * its expiry text, and a MemberSuccessEvent is posted on the default EventBus.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import app.util2.UserPrefs;
import network2.EncryptedTypedCallback;
import com.melsano.tbxapp.listener.MemberSuccessEvent;

public final class ActivateSuccessCallback extends EncryptedTypedCallback<UserInfoModel>{
    public final ActivateSuccessActivity activity;

    @Override
    public void onRequestSuccess(UserInfoModel userInfoModel) {
        // The user is saved before the event below is posted, so the stored user is already
        // updated when subscribers receive it.
        UserPrefs.saveUser(userInfoModel);

        activity.binding.titleText.setText("一年VIP会员已到账\n有效期至"+MembershipDateUtils.getServerTimeText());
        // 发布会员状态变化事件
        org.greenrobot.eventbus.EventBus.getDefault().post(new MemberSuccessEvent());
    }

    public ActivateSuccessCallback(ActivateSuccessActivity activity, Context context,
                                   String key, TypeToken typeToken){
        super(context, key, typeToken);
        this.activity = activity;
    }
}
