/*
 * Stores a book and opens it through the adapter's openBook when the view it is attached to is
 * tapped.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookItemModel;

/**
 * 布局点击 listener
 */
public final class ItemClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookItemModel book;

    public ItemClickListener(CourseCategoryAdapter adapter, BookItemModel book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public final void onClick(View v) {
        adapter.openBook(book);
    }
}
