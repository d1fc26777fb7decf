/*
 * Handles the reply to the second request in the refund flow. When the result reports a successful
 * unsign, it shows a PromptDialog on the activity's current screen with an UnsignedPromptCallback
 * and closes the loading indicator. A failed request shows its message as a toast and closes the
 * indicator.
 */
package com.melsano.tbxapp.activity.user_order;


import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;

import network2.RequestCallback;
import dialog.PromptDialog;
import app.util2.ToastUtil;

/**
 * 解除协议
 */
public final class UnsignContractCallback extends RequestCallback {

    public final SignContractCallback parentCallback;

    public UnsignContractCallback(SignContractCallback callback) {
        this.parentCallback = callback;
    }

    @Override
    public final void onResult(Object result) {
        if (((SignAContractResultBean) result).isUnSignSuccess()) {
            new PromptDialog(parentCallback.parent.activity.currentActivity,
                    24, new UnsignedPromptCallback(this), 0).show();

            parentCallback.parent.activity.dismissLoading();
        }
    }

    @Override
    public final void onFailure(String message) {
        ToastUtil.show(message);
        parentCallback.parent.activity.dismissLoading();
    }
}
