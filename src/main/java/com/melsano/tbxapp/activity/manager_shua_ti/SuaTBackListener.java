/*
 * Closes the given SuaTActivity when the clicked view is tapped.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import android.view.View;

public final class SuaTBackListener implements View.OnClickListener {
    public final SuaTActivity activity;

    public SuaTBackListener(SuaTActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
