/*
 * Turns a keyboard search action on the SongChi page into a new first-page query: the keyboard is
 * hidden, the trimmed input becomes the activity's keyword, pageNum returns to 1 and loadData runs
 * with its loading indicator.
 */
package com.melsano.tbxapp.activity.content_party;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 宋词页面的软键盘搜索监听
 */
public final class SongChiEditorActionListener implements TextView.OnEditorActionListener {
    private final SongChiActivity activity;

    public SongChiEditorActionListener(final SongChiActivity activity) {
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
                activity.keyword = SearchTextHelper.getTrimmedText(activity.binding.searchInput);
                activity.pageNum = 1;
                activity.loadData(activity.keyword, true);
                // Consuming the action stops further processing; actions other than search return
                // false.
                res = true;
                break;
            default:
                break;
        }
        return res;
    }
}
