/*
 * Resumes the owner's reader control whenever the dialog is cancelled, whether by the user or by a
 * cancel() call.
 */
package app.reader.listeners;

import android.content.DialogInterface;

public final class ReaderCancelListener implements DialogInterface.OnCancelListener {

    public final DownloadTask owner;

    public ReaderCancelListener(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.readerControl.resume();
    }
}
