/*
 * Click listener that closes the AnswerBookshelfActivity it was built with.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.view.View;

public final class BookshelfFinishListener implements View.OnClickListener {
    private final AnswerBookshelfActivity activity;
    public BookshelfFinishListener(AnswerBookshelfActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
