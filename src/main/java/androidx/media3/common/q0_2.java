package androidx.media3.common;

import dialog.PromptDialog;

/**
 * The R8-made answer of the "auto-renew cancelled" prompt (UnsignContractCallback,
 * field a): the prompt only informs, so its answer needs no further step.
 */
public final class q0_2 implements PromptDialog.PromptCallback {
    public final Object a;

    public q0_2(Object a) {
        this.a = a;
    }

    @Override
    public void onResult(int res) {
    }
}
