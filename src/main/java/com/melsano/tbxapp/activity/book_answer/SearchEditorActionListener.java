/*
 * Runs a search on the keyboard's search action. It sets the activity's keyword, resets page to 1,
 * requests results and hides the keyboard.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final AnswerSearchActivity activity;
    public SearchEditorActionListener(AnswerSearchActivity a) {
        activity = a;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is handled. Returning false for other actions leaves them to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 执行搜索操作
            activity.keyword = activity.binding.searchInput.getText().toString().trim();
            // Resets to page 1 before requestSearch, which reads page, so the new keyword replaces
            // the list.
            activity.page = 1;
            activity.requestSearch();
            activity.hideKeyboardFor(activity.binding.searchInput);
            return true;
        }
        return false;
    }
}
