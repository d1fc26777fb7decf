/*
 * Fills the book list of a SwitchTextbooksActivity from a network response. The base
 * EncryptedTypedCallback gets the context, URL and TypeToken, and it delivers the decoded list to
 * onRequestSuccess.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.DorbeVioBookListBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import app.dorbevio.ui.BookListAdapter;

public final class BookListRequest extends EncryptedTypedCallback<List<DorbeVioBookListBean>> {
    public final SwitchTextbooksActivity activity;

    public BookListRequest(SwitchTextbooksActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<DorbeVioBookListBean> result) {
        BookListAdapter bookAdapter = activity.bookAdapter;
        // The list is assigned, not merged, so each response replaces the books shown before; the
        // notify call below is what redraws them.
        bookAdapter.books = result;
        bookAdapter.notifyDataSetChanged();
    }
}
