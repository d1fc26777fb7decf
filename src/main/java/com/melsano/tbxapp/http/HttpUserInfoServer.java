/*
 * Posts the accountInfoUrl request with no named fields and lets UserInfoRequest save the parsed
 * UserInfoModel. The context must be a BActivity, since queryUserInfo casts it to one.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class HttpUserInfoServer {

    public final Context context;

    public HttpUserInfoServer(Context context) {
        this.context = context;
    }

    public void queryUserInfo() {
        RequestParams params = new RequestParams(ApiUrls.accountInfoUrl);
        ((BActivity)context).addEncryptedParams(params, new String[]{}, new String[]{});
        x.http().post(params, new UserInfoRequest(this.context, params.getUri(), new AccountInfoToken()));
    }
}
