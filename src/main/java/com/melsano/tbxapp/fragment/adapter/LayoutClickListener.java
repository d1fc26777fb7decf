/*
 * Opens the stored book through the adapter's openBook when a book slot's whole layout is tapped
 * in type 1 category rows.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookItemModel;

/**
 * 布局点击事件
 */
public final class LayoutClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookItemModel book;

    public LayoutClickListener(CourseCategoryAdapter adapter, BookItemModel book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public final void onClick(View v) {
        adapter.openBook(book);
    }
}
