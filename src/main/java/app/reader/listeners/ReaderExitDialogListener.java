/*
 * On a dialog button click, exits the owner's reader control if one is set, then cancels the
 * dialog.
 */
package app.reader.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.quanozo.saassdk.IEllaReaderControl;

public final class ReaderExitDialogListener implements DialogInterface.OnClickListener {

    @NonNull
    public final DownloadTask owner;

    public ReaderExitDialogListener(@NonNull DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IEllaReaderControl control = owner.readerControl;
        // A missing control skips the exit, but the dialog is still cancelled.
        if (control != null) {
            control.exit();
        }
        dialog.cancel();
    }
}
