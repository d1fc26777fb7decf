/*
 * Handles the keyboard search action for YuanQuActivity's search box by hiding the keyboard,
 * storing the trimmed input as the activity's keyword and reloading from the first page; any other
 * editor action is left unhandled.
 */
package com.melsano.tbxapp.activity.content_party;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final YuanQuActivity activity;

    public SearchEditorActionListener(YuanQuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        YuanQuActivity activity = this.activity;

        boolean result;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard();
            String keyword = SearchTextHelper.getTrimmedText(activity.binding.searchInput);
            activity.keyword = keyword;

            // With page 1, YuanQuListCallback replaces the adapter items rather than appending to
            // them.
            activity.page = 1;
            activity.loadData(keyword, true);
            result = true;
        } else {
            activity.getClass();
            result = false;
        }
        return result;

    }
}
