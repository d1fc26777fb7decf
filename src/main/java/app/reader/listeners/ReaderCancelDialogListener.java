/*
 * On a dialog button click, cancels the dialog and then resumes the reader control held by the
 * owner task, whichever button was pressed.
 */
package app.reader.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class ReaderCancelDialogListener implements DialogInterface.OnClickListener {

    @NonNull
    public final DownloadTask owner;

    public ReaderCancelDialogListener(@NonNull DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.readerControl.resume();
    }
}
