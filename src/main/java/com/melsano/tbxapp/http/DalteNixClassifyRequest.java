/*
 * Adapts an encrypted, typed callback whose response parses to a list of DalteNixClassifyItemBean,
 * so that the list reaches a ClassifyListCallback through onResult. Only success is forwarded;
 * errors and finishing are left to the base class.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixClassifyItemBean;

import book.hb.listeners.ClassifyListCallback;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

import java.util.List;

public final class DalteNixClassifyRequest extends EncryptedTypedCallback<List<DalteNixClassifyItemBean>> {

    public final RequestCallback callback;

    /**
     * ClassifyListCallback is stored as RequestCallback, so it must stay assignable to that type.
     */
    public DalteNixClassifyRequest(Context context, String actionUrl, TypeToken typeToken, ClassifyListCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<DalteNixClassifyItemBean> jsonStr) {
        // Base handling runs first, and then the list goes to the callback; a null callback only
        // skips the forward.
        super.onRequestSuccess(jsonStr);
        if (null != this.callback) {
            this.callback.onResult(jsonStr);
        }
    }

}
