/*
 * Request callback that fills a BookShelfFragment's list from a BookReadVideoModel result. onStart
 * ends any pull-to-refresh still running, and onResult hands the model's lists to the fragment's
 * adapter and shows the title view only when that list is empty.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import android.view.View;

import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;

import network2.RequestCallback;

public final class BookShelfCallback extends RequestCallback {

    public final BookShelfFragment fragment;

    public BookShelfCallback(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        BookShelfFragment fragment = this.fragment;
        if (fragment.binding.refreshLayout.isRefreshing()) {
            fragment.binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public final void onResult(Object data) {
        final BookReadVideoModel result = (BookReadVideoModel) data;
        final BookShelfFragment fragment = this.fragment;
        fragment.adapter.setNewInstance(result.getLists());

        // A non-empty result hides the title view again, so a refresh that returns items clears an
        // earlier empty state.
        if (result.getLists().size() == 0) {
            fragment.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.titleView.setVisibility(View.GONE);
        }
    }
}
