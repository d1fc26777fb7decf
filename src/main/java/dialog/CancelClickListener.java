/*
 * Cancel-view click handler for VisibilityDialog: reports action 3 to the dialog's listener if one
 * is set, then dismisses the dialog even without a listener.
 */
package dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final VisibilityDialog dialog;

    public CancelClickListener(VisibilityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VisibilityDialog actionParams = this.dialog;
        if (actionParams.listener != null) {
            actionParams.listener.onAction(3);
        }
        actionParams.dismiss();
    }
}
