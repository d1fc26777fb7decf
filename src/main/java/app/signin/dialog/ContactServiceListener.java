/*
 * Handles the submit button of ServiceContactDialog. When the dialog has a callback, it reaches
 * the activity held by its SubmitResultCallback and has a new CustomerServiceManager load the
 * service list. Unlike DismissContactListener, it leaves the dialog open.
 */
package app.signin.dialog;

import android.view.View;

import com.melsano.tbxapp.activity.manager_sign_return_cash.SubmitResultCallback;
import com.melsano.tbxapp.utils.kf.CustomerServiceManager;

/**
 * 点击去联系客服监听器
 */
public final class ContactServiceListener implements View.OnClickListener {
    public final ServiceContactDialog dialog;

    public ContactServiceListener(ServiceContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ServiceContactDialog.Callback callback = dialog.callback;
        if (callback != null) {
            // Throws ClassCastException unless the callback is a ServiceContactCallback whose
            // submitResultCallback is a SubmitResultCallback.
            SubmitResultCallback resultCallback = (SubmitResultCallback) ((ServiceContactCallback) callback).submitResultCallback;
            new CustomerServiceManager(resultCallback.activity).loadServiceList();
        }
    }
}
