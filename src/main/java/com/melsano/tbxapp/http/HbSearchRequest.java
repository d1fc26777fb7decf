/*
 * Passes a parsed Lists of DalteNixItemBean from an encrypted, typed callback to an
 * HbSearchCallback. The list goes to onResult after the base class handles it, and onStart is
 * called from onFinished. Error hooks are not overridden, and each forward is skipped when the
 * callback is null.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_hb.HbSearchCallback;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.bean.Lists;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class HbSearchRequest extends EncryptedTypedCallback<Lists<DalteNixItemBean>> {

    public final RequestCallback callback;

    /**
     * HbSearchCallback is stored as RequestCallback, so it must stay assignable to that type.
     */
    public HbSearchRequest(Context context, String actionUrl, TypeToken typeToken, HbSearchCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(Lists<DalteNixItemBean> jsonStr) {
        super.onRequestSuccess(jsonStr);
        if (null != this.callback) {
            this.callback.onResult(jsonStr);
        }
    }

    @Override
    public void onFinished() {
        // onStart follows the base finishing step, in the same order as DalteNixItemsRequest and
        // OrderRequest.
        super.onFinished();
        if (null != this.callback) {
            this.callback.onStart();
        }
    }
}
