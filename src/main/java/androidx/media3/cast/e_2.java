package androidx.media3.cast;

import app.signin.dialog.SignInGuideDialog;

/**
 * The R8-made holder the sign-in code reaches under this name: it carries the
 * SignClickCallback (field a) that SignInGuideDialog's submit button reads back.
 */
public final class e_2 implements SignInGuideDialog.Callback2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
