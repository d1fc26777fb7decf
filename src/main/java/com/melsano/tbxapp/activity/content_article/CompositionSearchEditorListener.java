/*
 * When the keyboard's search action fires, starts a fresh search from page 1 with the trimmed
 * input, writing keyword and page straight into the owning activity before calling loadList.
 */
package com.melsano.tbxapp.activity.content_article;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索 回车
 */
public final class CompositionSearchEditorListener implements TextView.OnEditorActionListener {
    public final CompositionSearchActivity activity;

    public CompositionSearchEditorListener(CompositionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            flag = true;
            activity.keyword = activity.binding.searchInput.getText().toString().trim();
            activity.page = 1;
            activity.loadList();
        }
        // True marks the action as handled; any other action returns false.
        return flag;
    }
}
