package com.melsano.tbxapp.activity.content_material;

import pdflistener.OnPageChangeListener;

/**
 * PDF页面切换监听器。
 */
public final class PdfPageChangeListener implements OnPageChangeListener {
}
