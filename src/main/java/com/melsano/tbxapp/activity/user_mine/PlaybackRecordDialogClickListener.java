/*
 * Closes one of two UI targets on click. The action code decides whether the stored target is cast
 * to a playback-record activity and finished, or to a purchase-success dialog and dismissed.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.view.View;

import dialog.PurchaseSuccessDialog;

public final class PlaybackRecordDialogClickListener implements View.OnClickListener {

    private static final int action_close = 0;// 关闭播放记录

    public final int action;
    public final Object target;

    public PlaybackRecordDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case action_close:
                PlaybackRecordActivity activity = (PlaybackRecordActivity) target;
                activity.finish();
                break;
            default:
                // Any action other than 0 casts target to the dialog, so the caller must pass a
                // matching target or this cast throws.
                PurchaseSuccessDialog dialog = (PurchaseSuccessDialog) target;
                dialog.dismiss();
                break;
        }
    }
}
