/*
 * Receives the page count once the PDF viewer finishes loading; the empty handler does nothing
 * with it.
 */
package com.melsano.tbxapp.activity.content_material;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * PDF加载监听器。
 */
public final class PdfLoadListener implements OnLoadCompleteListener {
    @Override
    public final void loadComplete(int nbPages) {
    }
}
