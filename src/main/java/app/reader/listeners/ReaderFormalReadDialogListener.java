/*
 * Switches the reader to formal reading. It resumes the owner's reader control, signs the owner's
 * read parameters with the FORMAL_READ tag, marks the owner as formal, refreshes the shared reader
 * with the signed body, then cancels the dialog.
 */
package app.reader.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.quanozo.saassdk.EllaReaderApi;

import app.util2.RequestSigner;

public final class ReaderFormalReadDialogListener implements DialogInterface.OnClickListener {

    @NonNull
    public final DownloadTask owner;

    public ReaderFormalReadDialogListener(@NonNull DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        owner.readerControl.resume();
        String s = RequestSigner.buildSignedBody(owner.readParams, "FORMAL_READ");
        owner.formalRead = true;
        EllaReaderApi.getInstance().refreshReader(s);
        dialog.cancel();
    }
}
