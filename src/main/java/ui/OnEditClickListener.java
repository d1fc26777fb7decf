package ui;

import android.view.View;

import dialog.VisibilityDialog;

/**
 * Hint link of the unlock dialog (membership). Reports action 2 to the dialog's listener, then closes the dialog; a null listener
 * still closes it. The int is the view slot the dialog wired it to.
 */
public final class OnEditClickListener implements View.OnClickListener {
    public final VisibilityDialog dialog;
    public final int slot;

    public OnEditClickListener(VisibilityDialog dialog, int slot) {
        this.dialog = dialog;
        this.slot = slot;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAction(2);
        }
        dialog.dismiss();
    }
}
