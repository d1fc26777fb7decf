/*
 * Click handler that closes the ScPriveLorListActivity it was built with by calling finish on it,
 * whatever view was clicked.
 */
package com.melsano.tbxapp.activity.book_words;

import android.view.View;

public final class BackClickListener
        implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and only used to call finish on the click.
     */
    public final ScPriveLorListActivity activity;

    public BackClickListener(
            ScPriveLorListActivity scPriveLorListActivity) {
        this.activity = scPriveLorListActivity;
    }

    @Override
    public final void onClick(
            View view) {

        int defaultMode = ScPriveLorListActivity.DEFAULT_MODE;
        this.activity.finish();
    }
}
