package com.melsano.tbxapp.activity.content_material;

import pdflistener.OnPageErrorListener;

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
}
