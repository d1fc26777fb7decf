package androidx.media3.common;

import app.invite.InputCodeDialog;

/**
 * The R8-made listener that the "mine" tab hands to the invite-code dialog
 * (InputCodeDialog): it only carries the fragment (field a), which SubmitCodeClickListener uses to
 * bind the entered code.
 */
public final class i0_2 implements InputCodeDialog.SubmitListener {
    public final Object a;

    public i0_2(Object a) {
        this.a = a;
    }
}
