/*
 * Handles the account-info reply after a payment state change by saving the user. When the bought
 * product's member class is "2", it opens the success screen, posts MemberSuccessEvent and closes
 * the purchase screen.
 */
package com.melsano.tbxapp.activity.manager_supervise;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import network2.EncryptedTypedCallback;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import app.util2.UserPrefs;

public final class SuperviseUserInfoCallback extends EncryptedTypedCallback<UserInfoModel> {
    public final SuperviseActivity1 activity;

    public SuperviseUserInfoCallback(SuperviseActivity1 activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(UserInfoModel data) {
        UserPrefs.saveUser(data);

        // Reads the selectedProduct set by SuperviseProductCallback. For any other member class,
        // the user stays on the purchase screen with the saved data.
        if ("2".equals(activity.selectedProduct.getMember_class())) {
            UserPrefs.getVipDateEnd();
            final Context context = activity.currentActivity;
            // The success screen is started before finish, so it takes the purchase screen's
            // place.
            context.startActivity(new Intent(context, SuperviseSuccessActivity.class));
            org.greenrobot.eventbus.EventBus.getDefault().post(new MemberSuccessEvent());
            activity.finish();
        }
    }
}
