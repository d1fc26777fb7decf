/*
 * Dismisses a dialog when a view is clicked, and the action code picks the dialog type the target
 * is cast to. InputCodeDialog wires its close image with action 0.
 */
package app.invite;

import android.app.Dialog;
import android.view.View;

import dialog.PaymentMethodDialog;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final Dialog target;

    public final int action;

    public ActionClickListener(Dialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 casts the target to PaymentMethodDialog, so a target that does
        // not match its code throws ClassCastException on click.
        switch(this.action) {
            case 0:
                ((InputCodeDialog) this.target).dismiss();
                return;
            default:
                Dialog dialog = (PaymentMethodDialog) this.target;
                int choice = PaymentMethodDialog.defaultChoice;
                dialog.dismiss();
                return;
        }
    }
}
