/*
 * Close-view click handler for PurchaseSuccessDialog: passes RESULT_CODE (0) to the dialog's
 * result listener when one is set, then dismisses the dialog either way.
 */
package dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final PurchaseSuccessDialog dialog;

    public CloseClickListener(PurchaseSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PurchaseSuccessDialog actionParams = dialog;
        if (actionParams.listener != null) {
            actionParams.listener.onResult(PurchaseSuccessDialog.RESULT_CODE);
        }
        actionParams.dismiss();
    }
}
