/*
 * WebChromeClient for the question bank WebView. It passes each received page title on to the
 * default handling.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class QuestionBankChromeClient extends WebChromeClient{

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        //标题，是由H5页面提供的，有可能为空。
        if (title != null && !title.isEmpty() && !"about:blank".equals(title)) {
        }
    }
}
