package app.signin.dialog;

/**
 * The R8-made holder the sign-in code reaches under this name: it carries the
 * SignClickCallback (field a) that SignInGuideDialog's submit button reads back.
 */
public final class SignInGuideCallback implements SignInGuideDialog.Callback2 {
    public final Object a;

    public SignInGuideCallback(Object a) {
        this.a = a;
    }
}
