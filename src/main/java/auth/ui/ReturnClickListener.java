/*
 * Stops the dialog's page load, then goes back in history or dismisses the dialog; AuthWebDialog
 * attaches it to the default bar's return button.
 */
package auth.ui;

import android.view.View;

/**
 * 返回点击监听器
 */
public final class ReturnClickListener implements View.OnClickListener {
    public final AuthWebDialog dialog;


    public ReturnClickListener(AuthWebDialog authWebDialog) {
        dialog = authWebDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.webView.stopLoading();
        dialog.goBackOrDismiss();

    }
}
