/*
 * Fills the textbook list of a SuaTActivity once an encrypted textbook request succeeds; the base
 * callback uses the given type token to parse the reply into an XkWBookBean.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.XkWBookBean;

import network2.EncryptedTypedCallback;

public final class BookDetailCallback extends EncryptedTypedCallback<XkWBookBean> {
    public final SuaTActivity activity;

    public BookDetailCallback(SuaTActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(String url, String msg, XkWBookBean data) {
        // Replaces the book adapter's items with the returned page of books.
        activity.bookAdapter.setItems(data.getLists());
    }
}
