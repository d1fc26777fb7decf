/*
 * Remembers one category and, on click, hands it to the adapter's openCategory, which starts the
 * category screen.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;

/**
 * 分类点击事件 listener
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookCarryTwoLevelCategoryModel category;

    /**
     * Built fresh on every bind of a type 0 row, so the listener carries that row's current
     * category.
     */
    public CategoryClickListener(CourseCategoryAdapter adapter, BookCarryTwoLevelCategoryModel category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        adapter.openCategory(category);
    }
}
