/*
 * Handles a click with one of two actions, chosen by an integer kind fixed at construction. Kind 0
 * closes the order activity held as target. Any other kind dismisses a playback settings dialog
 * and hands its current values to that dialog's listener.
 */
package com.melsano.tbxapp.activity.user_order;

import android.app.Activity;
import android.view.View;

import dialog.PlaybackSettingsDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind, because onClick casts it without checking; a
     * mismatch throws ClassCastException on click.
     */
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Activity activity = (UcOtherOrderActivity) target;
                activity.finish();
                return;
            }
            default: {
                // The dialog is dismissed first. Then its listener, if one is set, receives
                // duration, speed and autoPlay as read from the dialog's fields at click time.
                PlaybackSettingsDialog dialog = (PlaybackSettingsDialog) target;
                dialog.dismiss();
                PlaybackSettingsDialog.SettingsListener listener = dialog.listener;
                if (listener != null) {
                    listener.onSettingsChanged(dialog.duration, dialog.speed, dialog.autoPlay);
                }
                return;
            }
        }
    }
}
