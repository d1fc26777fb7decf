package com.melsano.tbxapp.activity.manager_r_code.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_r_code.ActivateActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.CodeActivitySuccessBean;
import com.melsano.tbxapp.bean.BRes;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

/**
 * 兑换码
 */
public final class CodeActivateCallback extends EncryptedTypedCallback<CodeActivitySuccessBean> {
    /**
     * Typed as RequestCallback, so ActivateListener must implement it. The listener gets the
     * success bean or the error message. onFinished is empty, so it gets no separate completion
     * event.
     */
    public final RequestCallback callback;

    public CodeActivateCallback(Context context, String url, TypeToken<BRes<CodeActivitySuccessBean>> typeToken, ActivateActivity.ActivateListener callback2) {
        super(context, url, typeToken);
        callback = callback2;
    }

    @Override
    public void onRequestSuccess(CodeActivitySuccessBean data2) {
        callback.onResult(data2);
    }

    @Override
    public void onRequestError(String msg) {
        callback.onFailure(msg);
    }

    @Override
    public void onFinished() {

    }
}
