/*
 * An xUtils string callback that parses the JSON reply into `OtherBaseResponse` with the app's
 * Gson, using the type from the given TypeToken. It then branches on the reply code: 200 calls
 * `onRequestSuccess` with the data and then `onRequestCity`, 10003 shows a re-login toast, and any
 * other code calls `onRequestError` with both code and message. Subclasses override the empty
 * hooks, and `onFinished` closes the loading dialog.
 */
package com.melsano.tbxapp.http_utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
import com.melsano.tbxapp.utils.LogUtil;
import app.util2.ToastUtil;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.lang.reflect.Type;

import org.xutils.common.Callback;

public class OtherSuperCallBack<T> implements Callback.CommonCallback<String> {
    private Context context;
    /**
     * This holds the full generic type, so Gson builds `data` as the caller's type rather than a
     * generic map.
     */
    private Type jsonType;

    public OtherSuperCallBack(Context context, TypeToken jsonToken) {
        this.context = context;
        this.jsonType = jsonToken.getType();
    }

    @Override
    public void onSuccess(String resultJson) {
        OtherBaseResponse baseResponse = App.getInstance().gson().fromJson(resultJson, jsonType);
        if (baseResponse.getCode() == 200) {
            // The cast is unchecked, so the runtime type of the data is whatever the token's type
            // argument made Gson build.
            onRequestSuccess((T) baseResponse.getData());
            onRequestCity(baseResponse.getCity());
        } else if (baseResponse.getCode() == 10003) {//账号已下线
            // Code 10003 only shows the toast. `onRequestError` is not called for it.
            ToastUtil.show("登陆失效,请重新登录!");
        } else {
            onRequestError(baseResponse.getCode(), baseResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // Transport failures are only logged and reach neither `onRequestError` nor
        // `onRequestSuccess`.
        LogUtil.e("LogUtil", throwable.getMessage(), "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {
        // xUtils calls `onFinished` after success, error or cancellation, so the loading dialog
        // closes in every case.
        CustomDialogLoading.closeDelayed();
    }

    public void onRequestCity(String city) {

    }

    /**
     * 请求返回异常回调
     *
     * @param code    异常代码，一般为非200
     * @param message 异常信息
     */
    public void onRequestError(int code, String message) {
    }

    /**
     * 请求成功回调
     *
     * @param data 请求成功回调实体
     */
    public void onRequestSuccess(T data) {

    }
}
