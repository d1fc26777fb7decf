/*
 * Click handler that closes one of two activity kinds, choosing which cast to use by the action
 * code fixed at construction. The clicked view is ignored, and nothing runs before finish.
 */
package com.melsano.tbxapp.activity.book_words;

import android.view.View;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoActivity;

/**
 * Action 0 expects a SummarizeActivity and any other value expects a ObtenoActivity. A mismatched
 * pair throws ClassCastException on the first click.
 */
public final class CloseClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor. Only 0 is special, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int action;
    public final BActivity activity;

    public CloseClickListener(
            BActivity bActivity, int type) {
        super();
        this.action = type;
        this.activity = bActivity;
    }

    @Override
    public final void onClick(
            View view) {

        // Each branch casts to the concrete activity before finishing, so the activity passed in
        // must match the action.
        switch (this.action) {
            case 0:


                SummarizeActivity summarizeActivity = (SummarizeActivity)this.activity;
                int defaultIndex = SummarizeActivity.defaultIndex;

                summarizeActivity.finish();
                break;
            default:

                ObtenoActivity obtenoActivity = (ObtenoActivity)this.activity;

                obtenoActivity.finish();
                break;
        }
    }
}
