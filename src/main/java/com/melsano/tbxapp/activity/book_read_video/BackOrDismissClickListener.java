/*
 * Runs one of two actions on click, picked by the mode set at construction. Mode 0 casts the
 * target to VideoPlayerActivity and sends a back press through its dispatcher, so its registered
 * back callback runs. Any other mode dismisses a SignInResultDialog.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import app.signin.dialog.SignInResultDialog;

public final class BackOrDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public BackOrDismissClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((VideoPlayerActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ((SignInResultDialog) target).dismiss();
                return;
        }
    }
}
