package download;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度框: a horizontal progress dialog shown while a book pack, audio pack, material file or APK
 * downloads. Callers show dialog when the download starts, feed setProgress with the byte counts
 * and dismiss it at the end. Back closes it; a tap outside does not.
 */
public final class DownloadProgressHolder {
    public final ProgressDialog dialog;

    public DownloadProgressHolder(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("下载中..");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setMax(100);
        dialog.setProgress(0);
    }

    /**
     * Shows the downloaded share in percent; a total of 0 or less (unknown length) shows 0.
     */
    public void setProgress(long total, long current) {
        int percent = total > 0 ? (int) Math.min(100L, current * 100L / total) : 0;
        dialog.setProgress(percent);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window it belonged to is already gone.
            }
        }
        dialog.setProgress(0);
    }
}
