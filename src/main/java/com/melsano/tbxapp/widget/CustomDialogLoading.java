package com.melsano.tbxapp.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Window;

public class CustomDialogLoading {

	/**
	 * Holds only the latest dialog; a second show overwrites it, so close and closeDelayed reach
	 * only that one.
	 */
	public static ProgressDialog dialog;

	public static void show(Context context, String msg) {

		dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getAttributes().dimAmount = 0f;

		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		dialog.setMessage(msg);
		dialog.show();

	}

	public static void closeDelayed() {
		if (dialog != null && dialog.isShowing()) {
			final ProgressDialog toDismiss = dialog;
			// Dismissal waits 300 ms on the calling thread's looper and dismisses the dialog
			// that was current when this was called.
			new Handler().postDelayed(() -> toDismiss.dismiss(), 300);
		}
	}

	public static void close() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

	}
}
