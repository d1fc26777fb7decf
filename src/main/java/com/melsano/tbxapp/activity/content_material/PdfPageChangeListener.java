/*
 * Receives the current page index and total page count on each page change; the empty handler
 * ignores both.
 */
package com.melsano.tbxapp.activity.content_material;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * PDF页面切换监听器。
 */
public final class PdfPageChangeListener implements OnPageChangeListener {
    @Override
    public final void onPageChanged(int page, int pageCount) {
    }
}
