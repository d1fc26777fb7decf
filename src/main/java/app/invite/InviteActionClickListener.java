/*
 * Handles InviteCodeDialog's share button. It dismisses the dialog, then, if a listener is set,
 * casts it to InviteCodeConfirmListener and passes the bean's code to a ShareImageHelper built
 * from owner.parent.mineFrag's activity.
 */
package app.invite;

import android.view.View;

import com.melsano.tbxapp.fragment.InviteCodeConfirmListener;

import app.util2.ShareImageHelper;

public final class InviteActionClickListener implements android.view.View.OnClickListener {
    public final InviteCodeDialog dialog;

    public InviteActionClickListener(InviteCodeDialog dialogRef) {
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        InviteCodeDialog d = this.dialog;
        d.dismiss();
        
        if (d.listener != null) {
            InviteCodeConfirmListener adapter = (InviteCodeConfirmListener) d.listener;
            // requireActivity throws IllegalStateException when that fragment is not attached.
            ShareImageHelper shareHelper = new ShareImageHelper(adapter.owner.parent.mineFrag.requireActivity());
            shareHelper.shareImageToWeChat(adapter.bean.getCode());
        }
    }
}
