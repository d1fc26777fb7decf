/*
 * Handles an avatar upload. On success it takes the uploaded image URL from the response and
 * passes it to UserInfoActivity.updateProfile. On error it shows the message as a toast and hides
 * the loading dialog after a delay.
 */
package com.melsano.tbxapp.activity.user_mine;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UploadAvatarModel;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class UploadAvatarCallback extends EncryptedTypedCallback<UploadAvatarModel> {
    public final UserInfoActivity activity;

    public UploadAvatarCallback(UserInfoActivity activity, UserInfoActivity context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(UploadAvatarModel result) {
        super.onRequestSuccess(result);
        String imgUrl = result.getUrl();
        // 用头像的 URL 修改用户资料
        UserInfoActivity.updateProfile(activity, false, imgUrl, "");
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onRequestError(String err_msg) {
        super.onRequestError(err_msg);
        ToastUtil.showToast(err_msg);
        // 关闭正在请求的加载框
        activity.dismissLoadingDelayed();
    }
}
