/*
 * Click listener that dismisses the SimpleCloseDialog it was built with; SimpleCloseDialog
 * attaches it to its close image.
 */
package app.invite;

import android.view.View;

public final class CloseDialogClickListener implements android.view.View.OnClickListener {

	public final SimpleCloseDialog dialog;

	public CloseDialogClickListener(SimpleCloseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
