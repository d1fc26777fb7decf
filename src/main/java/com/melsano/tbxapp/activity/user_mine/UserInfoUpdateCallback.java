/*
 * After a profile update succeeds, reloads the user info on the activity and shows a success
 * toast. On failure it shows the server's error text as a toast and leaves the page as it is.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class UserInfoUpdateCallback extends EncryptedTypedCallback<DataStrBean> {

    public final UserInfoActivity activity;

    public UserInfoUpdateCallback(UserInfoActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(DataStrBean result) {
        super.onRequestSuccess(result);
        // 重新加载用户信息
        activity.loadUserInfo();
        // 提示用户修改成功
        ToastUtil.showToast("修改成功!");
    }

    @Override
    public void onRequestError(String err_msg) {
        super.onRequestError(err_msg);
        ToastUtil.showToast(err_msg);
    }
}
