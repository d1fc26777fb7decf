/*
 * Receives the result of a joint third-party login and forwards it to the server. On success it
 * posts an encrypted login request of type 10, with the uid as unionid, the token as openid, and
 * the name and icon; ThirdPartyLoginRequestCallback handles the reply.
 */
package com.melsano.tbxapp.activity.user_login;

import api.ApiUrls;
import honor.JointLoginHelper;
import org.xutils.http.RequestParams;
import org.xutils.x;

public final class ThirdPartyLoginListener implements JointLoginHelper.ThirdPartyLoginCallback {
    public final MsgCodeLoginActivity.AuthCallback holder;

    public ThirdPartyLoginListener(MsgCodeLoginActivity.AuthCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onThirdPartyLogin(String token, String uid, String name, String icon) {
        MsgCodeLoginActivity activity = holder.activity;
        RequestParams params = new RequestParams(ApiUrls.loginUrl);
        activity.addEncryptedParams(params,
                new String[]{"type", "unionid", "openid", "nickname", "image"},
                new String[]{"10", uid, token, name, icon});
        x.http().post(
                params,
                new ThirdPartyLoginRequestCallback(activity, activity, params.getUri(), new ThirdPartyLoginUserInfoToken()));
    }

    @Override
    public final void onThirdPartyError(String e) {
        // On failure the loading dialog is closed and then shown again with the error text as its
        // message, so the error is displayed in the loading dialog instead of a toast.
        holder.activity.dismissLoading();
        holder.activity.showLoadingWithMessage(e);
    }
}
