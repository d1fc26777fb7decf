package app.signin.dialog;

/**
 * The R8-made holder the sign-in code reaches under this name: it carries the
 * SubmitResultCallback (field a) that ServiceContactDialog's two buttons read back.
 */
public final class ServiceContactCallback implements ServiceContactDialog.Callback2 {
    public final Object a;

    public ServiceContactCallback(Object a) {
        this.a = a;
    }
}
