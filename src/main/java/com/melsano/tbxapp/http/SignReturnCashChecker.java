/*
 * fetchSignStatus shows a loading message, posts an empty set of encrypted parameters to the
 * sign-status endpoint and lets SignStatusCallback act on the reply.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 查询是否已签约过转介绍
 */
public final class SignReturnCashChecker {
    
    public final Context context;
    
    /**
     * context must be a BActivity, because fetchSignStatus casts it for the loading message and
     * the parameters.
     */
    public SignReturnCashChecker(Context context) {
        this.context = context;
    }
    
    public void fetchSignStatus() {
        ((BActivity) context).showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.signIsJoinUrl);
        ((BActivity) context).addEncryptedParams(params, new String[0], new String[0]);
        
        x.http().post(params,
                new SignStatusCallback(this, context, params.getUri(), new SignStatusToken()));
    }
}
