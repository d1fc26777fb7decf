package app.invite;

/**
 * The listener that the "mine" tab hands to the invite-code dialog (InputCodeDialog): it only
 * carries the fragment, which SubmitCodeClickListener uses to bind the entered code.
 */
public final class InviteCodeSubmitListener implements InputCodeDialog.SubmitListener {
    public final Object fragment;

    public InviteCodeSubmitListener(Object fragment) {
        this.fragment = fragment;
    }
}
