/*
 * Handles the bind-mobile response. An error is shown as a toast. On success it immediately sends
 * a second encrypted POST to the account-info endpoint, and UserBindMobileSuccessCallback handles
 * that result.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class UserBindMobileCallback extends EncryptedTypedCallback<DataStrBean> {

    public final UserBindMobileActivity activity;

    public UserBindMobileCallback(UserBindMobileActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestError(String err_msg) {
        super.onRequestError(err_msg);
        ToastUtil.showToast(err_msg);
    }

    @Override
    public void onRequestSuccess(DataStrBean result) {
        super.onRequestSuccess(result);
        final int state = UserBindMobileActivity.DEFAULT_STATE;
        String url = ApiUrls.accountInfoUrl;
        RequestParams params = new RequestParams(url);
        // Passes two empty arrays, so the request carries only what addEncryptedParams adds
        // itself.
        activity.addEncryptedParams(params, new String[0], new String[0]);
        // The TypeToken wraps UserInfoModel in BRes, and params.getUri() gives the follow-up
        // callback the URL it was built from.
        x.http().post(params, new UserBindMobileSuccessCallback(activity, activity, params.getUri(), new TypeToken<BRes<UserInfoModel>>() {
        }));
    }
}
