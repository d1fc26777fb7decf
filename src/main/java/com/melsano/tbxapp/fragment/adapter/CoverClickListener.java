/*
 * Opens one book when its cover is tapped, by passing the stored book to the adapter's openBook,
 * which starts the video player in book mode.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookItemModel;

/**
 * 封面点击 listener
 */
public final class CoverClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookItemModel book;

    public CoverClickListener(CourseCategoryAdapter adapter, BookItemModel book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public final void onClick(View v) {
        adapter.openBook(book);
    }
}
