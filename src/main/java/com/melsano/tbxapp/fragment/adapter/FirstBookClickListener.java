/*
 * Opens a category's first book on click; the book is read from the category at click time, so the
 * category must still hold at least one book then.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;

/**
 * category 的第一本书点击事件
 */
public final class FirstBookClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookCarryTwoLevelCategoryModel category;

    public FirstBookClickListener(CourseCategoryAdapter adapter, BookCarryTwoLevelCategoryModel category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        adapter.openBook(category.getBooks().get(0));
    }
}
