package app.reader.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import dialog.PrivacyConfirmDialog;

/**
 * The type Reader dialog dispatch listener.
 */
public final class ReaderDialogDispatchListener implements View.OnClickListener {

    public final int kind;

    @NonNull
    public final Object target;

    /**
     * Instantiates a new Reader dialog dispatch listener.
     *
     * @param target the target
     * @param kind   the kind
     */
    public ReaderDialogDispatchListener(@NonNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;

        // Kind 0 needs a DownloadTask target; any other kind casts target to PrivacyConfirmDialog, so a
        // mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                DownloadTask activity = (DownloadTask) target;
                // Exit and dismissal happen only while canExit is true; otherwise the click does
                // nothing.
                if (activity.canExit) {
                    activity.readerControl.exit();
                    activity.dialog.dismiss();
                }
                break;
            default:
                Dialog dialog = (PrivacyConfirmDialog) target;
                int DEFAULT_FLAG = PrivacyConfirmDialog.DEFAULT_FLAG;
                dialog.dismiss();
                break;
        }
    }
}
