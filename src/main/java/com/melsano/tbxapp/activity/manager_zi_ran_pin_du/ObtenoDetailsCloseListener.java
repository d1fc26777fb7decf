package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import android.view.View;

/**
 * Click handler that closes the obteno details screen by finishing the activity it was given.
 */
public final class ObtenoDetailsCloseListener implements View.OnClickListener {
    public final ObtenoDetailsActivity activity;

    public ObtenoDetailsCloseListener(ObtenoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
