/*
 * Routes the encrypted, typed DataStrBean response of the query by day count to a
 * DaysQueryCallback. The parsed bean goes to onResult and the error message goes to onFailure.
 * Neither override calls super, so the base class's handling of these two hooks does not run.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;
import query.DaysQueryCallback;

public final class DataStrByDaysRequest extends EncryptedTypedCallback<DataStrBean> {

    public final RequestCallback callback;

    /**
     * DaysQueryCallback is stored as RequestCallback. A null callback drops both results and
     * failures.
     */
    public DataStrByDaysRequest(Context context, String actionUrl, TypeToken typeToken, DaysQueryCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(DataStrBean bean) {
        if (null != this.callback) {
            this.callback.onResult(bean);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != this.callback) {
            this.callback.onFailure(msg);
        }
    }
}
