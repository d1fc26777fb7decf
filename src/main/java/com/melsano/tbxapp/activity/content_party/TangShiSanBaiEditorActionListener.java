/*
 * Runs a new first-page TangShiSanBai search from the keyboard's search key: the keyboard is
 * hidden, the trimmed input is saved as keyword, pageNum goes back to 1 and loadData runs with the
 * loading indicator.
 */
package com.melsano.tbxapp.activity.content_party;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

/**
 * 唐诗三百首页面的软键盘搜索监听
 */
public final class TangShiSanBaiEditorActionListener implements TextView.OnEditorActionListener {
    private final TangShiSanBaiActivity activity;

    public TangShiSanBaiEditorActionListener(final TangShiSanBaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        boolean res = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // 收起键盘
                activity.hideKeyboard();
                // 获取搜索词汇并进行搜索，设置新搜索词汇
                Editable text = activity.binding.searchInput.getText();
                // requireNonNull makes a missing Editable fail here with NullPointerException
                // rather than at toString; unlike the other listeners, the text is trimmed inline
                // instead of through SearchTextHelper.
                Objects.requireNonNull(text);
                activity.keyword = text.toString().trim();
                activity.pageNum = 1;
                activity.loadData(activity.keyword, true);
                // true consumes the search action; other actions get default handling.
                res = true;
                break;
            default:
                break;
        }
        return res;
    }
}
