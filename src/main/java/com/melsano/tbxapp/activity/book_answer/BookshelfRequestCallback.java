/*
 * Handles the bookshelf list response. It dismisses the loading indicator, replaces
 * activity.adapter's items with the returned list, and shows activity.binding.textView only when
 * that list is empty.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookshelfBean;
import com.melsano.tbxapp.bean.BRes;

import network2.EncryptedTypedCallback;

public final class BookshelfRequestCallback extends EncryptedTypedCallback<AnswerBookshelfBean> {
    private final AnswerBookshelfActivity activity;
    public BookshelfRequestCallback(AnswerBookshelfActivity a, Context context, String url, TypeToken<BRes<AnswerBookshelfBean>> t) {
        super(context, url, t);
        activity = a;
    }
    @Override
    public void onRequestSuccess(AnswerBookshelfBean result) {
        super.onRequestSuccess(result);
        activity.dismissLoadingDelayed();
        // Replaces, not appends, so each successful request shows exactly the returned shelf.
        activity.adapter.setItems(result.getLists());

        // An empty list shows textView and a non-empty one hides it.
        if (result.getLists().size() == 0) {
            activity.binding.textView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.textView.setVisibility(View.GONE);
        }
    }
}
