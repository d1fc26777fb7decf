package ui;

import android.view.View;

import dialog.VisibilityDialog;

/**
 * Main action of the unlock dialog (buy this book). Reports action 1 to the dialog's listener, then closes the dialog; a null listener
 * still closes it. The int is the view slot the dialog wired it to.
 */
public final class SingleChoiceClickListener implements View.OnClickListener {
    public final VisibilityDialog dialog;
    public final int slot;

    public SingleChoiceClickListener(VisibilityDialog dialog, int slot) {
        this.dialog = dialog;
        this.slot = slot;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAction(1);
        }
        dialog.dismiss();
    }
}
