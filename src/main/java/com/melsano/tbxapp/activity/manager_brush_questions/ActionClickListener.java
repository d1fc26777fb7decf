/*
 * Routes a click by the stored viewId: id 0 closes the host as a QuestionsHistoryActivity, and any
 * other id treats the host as a PlaybackSettingsDialog and picks its 3000 option.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.view.View;

import dialog.PlaybackSettingsDialog;

public final class ActionClickListener implements View.OnClickListener {

    public final Object host;
    public final int viewId;

    public ActionClickListener(Object host, int viewId) {
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (viewId) {
            case 0:
                QuestionsHistoryActivity activity = (QuestionsHistoryActivity) host;
                activity.finish();
                break;

            // Any non-zero id lands here, so host must be a PlaybackSettingsDialog or the cast
            // throws ClassCastException.
            default:
                PlaybackSettingsDialog psd = (PlaybackSettingsDialog) host;
                psd.selectDuration(psd.timeOption3000, 3000);
                break;
        }
    }
}
