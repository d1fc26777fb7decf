/*
 * Runs a word lookup when the keyboard's search key is pressed: the keyboard is hidden, the
 * trimmed input is stored as the activity's searchWord and loadWord runs with the loading dialog
 * shown. There is no page number to reset here.
 */
package com.melsano.tbxapp.activity.content_party;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class YinHanChiDianEditorActionListener implements TextView.OnEditorActionListener {
    private final YinHanChiDianActivity activity;

    public YinHanChiDianEditorActionListener(final YinHanChiDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final int ACTION = YinHanChiDianActivity.backAction;
        boolean res = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // 收起键盘
                activity.hideKeyboard();
                // 获取搜索词汇并进行搜索，设置新搜索词汇
                activity.searchWord = SearchTextHelper.getTrimmedText(activity.binding.inputEdit);
                activity.loadWord(activity.searchWord, true);
                // true consumes the search action; other actions fall through to default handling.
                res = true;
                break;
            default:
                break;
        }
        return res;
    }
}
