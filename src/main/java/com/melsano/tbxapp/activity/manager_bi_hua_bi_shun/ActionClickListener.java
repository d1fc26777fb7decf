/*
 * Routes a click to one of three targets chosen by an integer tag. Tag 0 finishes a
 * WebDorbeVioActivity, tag 1 finishes a UcGradeUpdateActivity, and any other value makes a
 * PlaybackSettingsDialog select its 1000 duration option.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.view.View;

import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;

import dialog.PlaybackSettingsDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public ActionClickListener(Object activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((WebDorbeVioActivity) target).finish();
                break;
            case 1:
                ((UcGradeUpdateActivity) target).finish();
                break;
            // Every type other than 0 or 1 lands here, so target must then be a
            // PlaybackSettingsDialog or the cast throws ClassCastException.
            default:
                ((PlaybackSettingsDialog) target).selectDuration(((PlaybackSettingsDialog) target).timeOption1000, 1000);
                break;
        }
    }


}
