/*
 * Relays an encrypted, typed Lists of DalteNixItemBean response to an app.book BookShelfCallback.
 * The parsed page goes to onResult, and onStart is called from onFinished after the base finishing
 * step. Errors are left to the base class, and every forward is skipped when the callback is null.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.bean.Lists;

import app.book.BookShelfCallback;
import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class DalteNixListRequest extends EncryptedTypedCallback<Lists<DalteNixItemBean>> {

    public final RequestCallback callback;

    /**
     * BookShelfCallback is stored as RequestCallback, so it must stay assignable to that type.
     */
    public DalteNixListRequest(Context context, String actionUrl, TypeToken typeToken, BookShelfCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (null != this.callback) {
            this.callback.onStart();
        }
    }

    @Override
    public void onRequestSuccess(Lists<DalteNixItemBean> jsonStr) {
        // super.onRequestSuccess is not called here, so the base class's success handling does not
        // run and only the callback sees the parsed page.
        if (null != this.callback) {
            this.callback.onResult(jsonStr);
        }
    }

    @Override
    public void onSuccessDecrypt(String decrpytStr) {
        super.onSuccessDecrypt(decrpytStr);

        String json = JsonUtils.formatJson(decrpytStr);
        JsonUtils.unescapeUnicode(json);
    }
}
