/*
 * Click handler shared by the system-config screen and a playback-settings dialog. Action 0
 * finishes the SystemConfigActivity in target; any other action dismisses the
 * PlaybackSettingsDialog in target.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.view.View;

import dialog.PlaybackSettingsDialog;

public final class SystemConfigDialogClickListener implements View.OnClickListener {

    private static final int action_close = 0;// 点击事件为关闭界面

    public final int action;
    public final Object target;

    public SystemConfigDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case action_close:
                SystemConfigActivity activity = (SystemConfigActivity) target;
                activity.finish();
                break;
            default:
                // For non-zero actions target must be a PlaybackSettingsDialog, otherwise this
                // cast throws.
                PlaybackSettingsDialog dialog = (PlaybackSettingsDialog) target;
                dialog.dismiss();
                break;
        }
    }
}
