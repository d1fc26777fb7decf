/*
 * Runs one of two actions on click, picked by the mode set at construction. Mode 0 finishes a
 * BookTopCategoryActivity target. Any other mode casts the target to PlaybackSettingsDialog and
 * sets its host's background alpha to 0.5. The target's type must match the mode, or the cast
 * throws ClassCastException.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import dialog.PlaybackSettingsDialog;

public final class FinishOrDimClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FinishOrDimClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((BookTopCategoryActivity) target).finish();
                return;
            default:
                PlaybackSettingsDialog settingsDialog = (PlaybackSettingsDialog) target;
                settingsDialog.setBackgroundAlpha(settingsDialog.host, 0.5F);
                return;
        }
    }
}
