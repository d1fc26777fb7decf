package com.melsano.tbxapp.activity.content_material;

import pdflistener.OnErrorListener;

/**
 * PDF错误监听器。
 */
public final class PdfErrorListener implements OnErrorListener {
}
