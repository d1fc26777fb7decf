/*
 * After the account-deletion request succeeds, shows a prompt dialog. When its result is 1 or 2,
 * the handler finishes every activity on the stack, clears stored user data and opens the SMS-code
 * login screen.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;
import android.content.Intent;

import com.melsano.tbxapp.activity.ActivityStack;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import com.melsano.tbxapp.bean.DataStrBean;

import dialog.PromptDialog;
import network2.EncryptedTypedCallback;
import app.util2.UserPrefs;

public final class UcDeleteAccountCallback extends EncryptedTypedCallback<DataStrBean> {

    public final UcDeleteAccountActivity activity;

    public UcDeleteAccountCallback(UcDeleteAccountActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(DataStrBean result) {
        super.onRequestSuccess(result);
        // 弹出提示框
        new PromptDialog(activity.currentActivity, 31, new PromptDialog.PromptCallback() {
            @Override
            public void onResult(int result) {
                if (1 == result || 2 == result) {
                    ActivityStack.getInstance();
                    ActivityStack.finishAll();
                    // 清除用户数据
                    UserPrefs.clearUserData();
                    // 跳转到登录界面
                    Intent intent = new Intent(activity, MsgCodeLoginActivity.class);
                    activity.startActivity(intent);
                    // 关闭本页面
                    activity.finish();
                }
            }
        }, 0).show();
    }
}
