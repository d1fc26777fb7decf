package com.melsano.tbxapp.activity.user_order;

import dialog.PromptDialog;

/**
 * The answer of the "auto-renew cancelled" prompt that UnsignContractCallback shows: the prompt
 * only informs, so its answer needs no further step.
 */
public final class UnsignedPromptCallback implements PromptDialog.PromptCallback {
    public final Object unsignCallback;

    public UnsignedPromptCallback(Object unsignCallback) {
        this.unsignCallback = unsignCallback;
    }

    @Override
    public void onResult(int res) {
    }
}
