package com.melsano.tbxapp.activity.content_material;

import pdflistener.OnLoadListener;

/**
 * PDF加载监听器。
 */
public final class PdfLoadListener implements OnLoadListener {
}
