package app.signin.dialog;

/**
 * Carries the SubmitResultCallback that ServiceContactDialog's two buttons read back.
 */
public final class ServiceContactCallback implements ServiceContactDialog.Callback {
    public final Object submitResultCallback;

    public ServiceContactCallback(Object submitResultCallback) {
        this.submitResultCallback = submitResultCallback;
    }
}
