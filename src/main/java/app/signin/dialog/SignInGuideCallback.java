package app.signin.dialog;

/**
 * Carries the SignClickCallback that SignInGuideDialog's submit button reads back.
 */
public final class SignInGuideCallback implements SignInGuideDialog.Callback {
    public final Object signClickCallback;

    public SignInGuideCallback(Object signClickCallback) {
        this.signClickCallback = signClickCallback;
    }
}
