/*
 * Adapts an encrypted typed request whose response is a List of BQSubjectBean to a
 * SubjectListCallback: the list goes to its onResult and an error string goes to its onFailure.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.SubjectListCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQSubjectBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class BQSubjectRequest extends EncryptedTypedCallback<List<BQSubjectBean>> {

    /**
     * Typed as RequestCallback, so SubjectListCallback must be assignable to it. A null callback
     * fails only when a result or an error arrives.
     */
    public final RequestCallback callback;

    public BQSubjectRequest(Context context, String url, TypeToken typeToken, SubjectListCallback callback) {
        super(context, url, typeToken);
        this.callback = callback;

    }

    @Override
    public void onRequestSuccess(List<BQSubjectBean> result) {
        callback.onResult(result);
    }

    @Override
    public void onRequestError(String error) {
        callback.onFailure(error);

    }
}
