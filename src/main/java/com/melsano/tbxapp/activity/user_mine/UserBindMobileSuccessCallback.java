/*
 * Finishes the mobile-binding flow once account info arrives. It saves the returned user through
 * UserPrefs.saveUser and shows a prompt saying the WeChat account and the phone number are now one
 * account. When the prompt reports 1 or 2, it starts MainActivity and closes the binding page.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import dialog.PromptDialog;
import network2.EncryptedTypedCallback;
import app.util2.UserPrefs;

public final class UserBindMobileSuccessCallback extends EncryptedTypedCallback<UserInfoModel> {

    public final UserBindMobileActivity activity;

    public UserBindMobileSuccessCallback(UserBindMobileActivity activity, UserBindMobileActivity context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(UserInfoModel result) {
        super.onRequestSuccess(result);
        // 保存到手机
        UserPrefs.saveUser(result);
        // 提示用户绑定手机号为同一个账号
        StringBuilder sb = new StringBuilder();
        sb.append("您的微信账号已和手机号码");
        // The phone number comes from the freshly fetched account info, so the message shows the
        // number the server now holds for this user.
        sb.append(result.getPhone());
        sb.append("绑定为同一个账号,您可以直接使用手机号密码进行登录");
        new PromptDialog(activity.currentActivity, sb.toString(), new MineCallback() {
            @Override
            public void onResult(int result) {
                if (1 == result || 2 == result) {
                    // 跳转到首页
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    // 关闭本页面
                    activity.finish();
                }
            }
        }).show();
    }
}
