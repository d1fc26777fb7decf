/*
 * Handles the answer from the membership prompt raised on a PDF page error. Result 1 starts the
 * members page and closes the viewer, result 2 only closes it, and any other result leaves the
 * viewer open.
 */
package com.melsano.tbxapp.activity.content_material;

import com.melsano.tbxapp.activity.user_member.MembersActivity;

import dialog.PromptDialog;

public final class PdfViewDialogListener implements PromptDialog.PromptCallback {
    public final PdfPageErrorListener owner;

    public PdfViewDialogListener(PdfPageErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int result) {
        if (result == 1) {
            MembersActivity.startForAction(owner.activity.currentActivity);
            owner.activity.finish();
        }
        if (result == 2) {
            owner.activity.finish();
        }
    }
}
