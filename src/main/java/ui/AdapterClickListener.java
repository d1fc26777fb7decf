package ui;

import android.view.View;

import dialog.VisibilityDialog;

/**
 * Close icon of the unlock dialog. Reports action 0 to the dialog's listener, then closes the dialog; a null listener
 * still closes it. The int is the view slot the dialog wired it to.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final VisibilityDialog dialog;
    public final int slot;

    public AdapterClickListener(VisibilityDialog dialog, int slot) {
        this.dialog = dialog;
        this.slot = slot;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAction(0);
        }
        dialog.dismiss();
    }
}
