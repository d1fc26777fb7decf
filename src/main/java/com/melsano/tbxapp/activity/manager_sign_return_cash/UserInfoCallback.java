/*
 * When a member-detail request succeeds, saves the member's two date ranges to user preferences
 * and then opens the return-cash dialog, whose callback holds this object.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import android.content.Context;

import app.signin.dialog.ReturnCashDialog;

import network2.EncryptedTypedCallback;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import app.util2.UserPrefs;

/**
 * 会员详情请求回调
 */
public final class UserInfoCallback extends EncryptedTypedCallback<UserInfoModel> {
    public final OpenSignReturnCashActivity activity;

    public UserInfoCallback(OpenSignReturnCashActivity activity, Context context, String uri, TypeToken<?> token) {
        super(context, uri, token);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(UserInfoModel userBean) {
        super.onRequestSuccess(userBean);
        // Four string preferences are written under the fixed keys date_start, date_end,
        // vip_date_start and vip_date_end before the dialog is created, so they are already stored
        // when it shows.
        UserPrefs.putStringPref("date_start", userBean.getDate_start());
        UserPrefs.putStringPref("date_end", userBean.getDate_end());
        UserPrefs.putStringPref("vip_date_start", userBean.getVip_date_start());
        UserPrefs.putStringPref("vip_date_end", userBean.getVip_date_end());
        ReturnCashDialog returnCashDialog = new ReturnCashDialog(activity.currentActivity, new SignDialogCallback(this));
        returnCashDialog.show();
    }
}
