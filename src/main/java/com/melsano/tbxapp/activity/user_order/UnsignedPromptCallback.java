package com.melsano.tbxapp.activity.user_order;

import dialog.PromptDialog;

/**
 * The R8-made answer of the "auto-renew cancelled" prompt (UnsignContractCallback,
 * field a): the prompt only informs, so its answer needs no further step.
 */
public final class UnsignedPromptCallback implements PromptDialog.PromptCallback {
    public final Object a;

    public UnsignedPromptCallback(Object a) {
        this.a = a;
    }

    @Override
    public void onResult(int res) {
    }
}
