/*
 * Closes the download screen when the view this listener is attached to is clicked, by calling
 * finish on the held MaterialDownloadActivity.
 */
package com.melsano.tbxapp.activity.content_material;

import android.view.View;

public final class DownloadBackClickListener implements View.OnClickListener {
    public final MaterialDownloadActivity activity;

    public DownloadBackClickListener(MaterialDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = MaterialDownloadActivity.DEFAULT_INDEX;
        activity.finish();
    }
}
