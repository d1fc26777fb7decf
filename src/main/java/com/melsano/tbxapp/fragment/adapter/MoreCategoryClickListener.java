/*
 * Passes the stored category to the adapter's openCategory on click, with the same result as
 * CategoryClickListener; type 1 rows use it for their more button.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.View;

import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;

/**
 * 分类点击事件 listener
 */
public final class MoreCategoryClickListener implements View.OnClickListener {

    public final CourseCategoryAdapter adapter;
    public final BookCarryTwoLevelCategoryModel category;

    public MoreCategoryClickListener(CourseCategoryAdapter adapter, BookCarryTwoLevelCategoryModel category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        adapter.openCategory(category);
    }
}
