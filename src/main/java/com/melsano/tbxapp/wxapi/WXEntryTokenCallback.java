/*
 * Handles the token-exchange reply for WXEntryActivity. It reads access_token and unionid from the
 * JSON, stores unionid on the activity, and asks the activity to fetch the user's profile. If
 * either key is missing, a JSONException is raised; that, or a network error, finishes the
 * activity.
 */
package com.melsano.tbxapp.wxapi;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public final class WXEntryTokenCallback implements Callback.CommonCallback<String> {

    public final WXEntryActivity activity;

    public WXEntryTokenCallback(WXEntryActivity newInstance) {
        this.activity = newInstance;
    }

    @Override
    public void onSuccess(String token) {
        try {
            JSONObject tokenInfo=new JSONObject(token);
            String accessToken=tokenInfo.getString("access_token");
            // unionId must be written before requestUserInfo, because that method's success
            // handler reads the field.
            activity.unionId=tokenInfo.getString("unionid");
            activity.requestUserInfo(accessToken, activity.unionId);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        activity.finish();
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {

    }
}
