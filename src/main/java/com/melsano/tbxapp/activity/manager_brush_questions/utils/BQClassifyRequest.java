/*
 * Adapts an encrypted typed request whose response is a List of BQClassifyBean to a
 * PeriodListCallback: the list goes to its onResult and an error string goes to its onFailure.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.PeriodListCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQClassifyBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class BQClassifyRequest extends EncryptedTypedCallback<List<BQClassifyBean>> {

    /**
     * Typed as RequestCallback, so the PeriodListCallback passed in must be assignable to it. A
     * null callback fails only when a result or an error arrives.
     */
    public final RequestCallback callback;

    public BQClassifyRequest(Context context, String url, TypeToken typeToken, PeriodListCallback callback) {
        super(context, url, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BQClassifyBean> result) {
        callback.onResult(result);
    }

    @Override
    public void onRequestError(String error) {
        callback.onFailure(error);
    }

}
