package app.invite;

/**
 * The R8-made listener that the "mine" tab hands to the invite-code dialog
 * (InputCodeDialog): it only carries the fragment (field a), which SubmitCodeClickListener uses to
 * bind the entered code.
 */
public final class InviteCodeSubmitListener implements InputCodeDialog.SubmitListener {
    public final Object a;

    public InviteCodeSubmitListener(Object a) {
        this.a = a;
    }
}
