package dialog;

import android.app.ProgressDialog;

/**
 * The one "加载中.." progress dialog shared by the WeChat login and the book/audio download flows:
 * whoever opens it stores it here, and whoever finishes the work closes it. dismiss() is safe to call
 * when none is showing.
 */
public final class ProgressDialogHelper {
    public static ProgressDialog dialog;

    private ProgressDialogHelper() {
    }

    public static void dismiss() {
        ProgressDialog d = dialog;
        if (d != null && d.isShowing()) {
            try {
                d.dismiss();
            } catch (IllegalArgumentException e) {
                // The window it belonged to is already gone.
            }
        }
        dialog = null;
    }
}
