/*
 * Closes the material list screen when its header avatar image is clicked, by calling finish on
 * the held ScMaterialActivity.
 */
package com.melsano.tbxapp.activity.content_material;

import android.view.View;

public final class ScMaterialBackClickListener implements View.OnClickListener {
    public final ScMaterialActivity activity;

    public ScMaterialBackClickListener(ScMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = ScMaterialActivity.defaultIndex;
        activity.finish();
    }
}
