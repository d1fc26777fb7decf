/*
 * Click listener that hides the search box's keyboard, then closes the AnswerSearchActivity.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.view.View;

public final class SearchBackClickListener implements View.OnClickListener {
    private final AnswerSearchActivity activity;
    public SearchBackClickListener(AnswerSearchActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.hideKeyboardFor(activity.binding.searchInput);
        activity.finish();
    }
}
