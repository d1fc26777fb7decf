/*
 * Click listener bound to InviteResultDialog's close image; each click dismisses that dialog and
 * does nothing else.
 */
package app.invite;

import android.view.View;

public final class InviteDialogCloseListener implements android.view.View.OnClickListener {
	public final InviteResultDialog dialog;

	public InviteDialogCloseListener(InviteResultDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
