/*
 * Confirm-button handler for PrivacyConfirmDialog: calls dismiss() first and only then onConfirm,
 * so the callback runs after the dialog has been told to close.
 */
package dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyConfirmDialog dialog;

    public ConfirmClickListener(PrivacyConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PrivacyConfirmDialog confirmDialog = dialog;
        confirmDialog.dismiss();
        if (confirmDialog.listener != null) {
            confirmDialog.listener.onConfirm();
        }
    }
}
