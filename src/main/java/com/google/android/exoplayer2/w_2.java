package com.google.android.exoplayer2;

import app.signin.dialog.ServiceContactDialog;

/**
 * The R8-made holder the sign-in code reaches under this name: it carries the
 * SubmitResultCallback (field a) that ServiceContactDialog's two buttons read back.
 */
public final class w_2 implements ServiceContactDialog.Callback2 {
    public final Object a;

    public w_2(Object a) {
        this.a = a;
    }
}
