/*
 * Handles the close icon of ServiceContactDialog. It dismisses the dialog first. Then, if a
 * callback is set, it loads the customer service list for the activity held by that callback, the
 * same way ContactServiceListener does.
 */
package app.signin.dialog;

import android.view.View;

import com.melsano.tbxapp.activity.manager_sign_return_cash.SubmitResultCallback;
import com.melsano.tbxapp.utils.kf.CustomerServiceManager;

/**
 * 点击关闭的监听器：关闭对话框并联系客服
 */
public final class DismissContactListener implements View.OnClickListener {
    public final ServiceContactDialog dialog;

    public DismissContactListener(ServiceContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal comes before the null check, so the dialog closes even when no callback is
        // set.
        dialog.dismiss();
        ServiceContactDialog.Callback callback = dialog.callback;
        if (callback != null) {
            // The cast chain requires the callback's submitResultCallback field to hold a
            // SubmitResultCallback. Otherwise a ClassCastException is thrown.
            SubmitResultCallback resultCallback = (SubmitResultCallback) ((ServiceContactCallback) callback).submitResultCallback;
            new CustomerServiceManager(resultCallback.activity).loadServiceList();
        }
    }
}
