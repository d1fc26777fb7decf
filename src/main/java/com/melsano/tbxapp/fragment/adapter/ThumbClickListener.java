/*
 * Opens the stored book through the adapter's openBook when a cover bound by bindBookItem is
 * tapped, leading to the video player in book mode.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookItemModel;

/**
 * 封面点击事件
 */
public final class ThumbClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookItemModel book;

    public ThumbClickListener(CourseCategoryAdapter adapter, BookItemModel book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public final void onClick(View v) {
        adapter.openBook(book);
    }
}
