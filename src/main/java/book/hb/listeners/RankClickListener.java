/*
 * Routes a click by kind. Kind 0 finishes the rank screen, and 1 finishes the MembersActivity held
 * as a MemberPageHolder's context. Any other value reports option 3 to a filter dialog's listener
 * and then dismisses the dialog.
 */
package book.hb.listeners;

import android.view.View;

import com.melsano.tbxapp.activity.book_hb.HbRankActivity;
import com.melsano.tbxapp.activity.user_member.MemberPageHolder;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import dialog.FilterDialog;

public final class RankClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public RankClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HbRankActivity target = (HbRankActivity) this.target;
                target.finish();
                break;
            }
            case 1: {
                // The holder's context must be a MembersActivity; any other context type fails the
                // cast.
                MemberPageHolder target = (MemberPageHolder) this.target;
                ((MembersActivity) target.context).finish();
                break;
            }
            default: {
                FilterDialog target = (FilterDialog) this.target;
                // Reports 3, where MultiClickListener reports 2 to the same kind of dialog. The
                // callback runs before dismiss.
                if (target.listener != null) {
                    target.listener.onSelect(3);
                }
                target.dismiss();
                break;
            }
        }
    }
}
