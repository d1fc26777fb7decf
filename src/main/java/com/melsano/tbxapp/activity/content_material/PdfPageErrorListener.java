package com.melsano.tbxapp.activity.content_material;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import dialog.PromptDialog;

/**
 * PDF页面错误监听器。
 */
public final class PdfPageErrorListener implements OnPageErrorListener {
    /**
     * Kept so the dialog listener can reach the viewer and finish it.
     */
    public final PdfViewActivity activity;

    public PdfPageErrorListener(PdfViewActivity activity) {
        this.activity = activity;
    }

    /**
     * A page that cannot be shown offers the membership prompt (type 9, materials); the dialog
     * listener opens the members page or closes the viewer.
     */
    @Override
    public final void onPageError(int page, Throwable t) {
        new PromptDialog(activity.currentActivity, 9, new PdfViewDialogListener(this)).show();
    }
}
