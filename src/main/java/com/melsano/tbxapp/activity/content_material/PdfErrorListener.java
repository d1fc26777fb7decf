/*
 * Receives document-level load errors from the PDF viewer; the empty handler drops them without
 * any message.
 */
package com.melsano.tbxapp.activity.content_material;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/**
 * PDF错误监听器。
 */
public final class PdfErrorListener implements OnErrorListener {
    @Override
    public final void onError(Throwable t) {
    }
}
