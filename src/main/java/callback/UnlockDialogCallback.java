package callback;

import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.http.SignReturnCashChecker;

import dialog.VisibilityDialog;

/**
 * Answer of the unlock dialog shown on a locked read-aloud unit: 1 buys this book, 2 opens
 * membership for it (type 6 = read-aloud book, as the Honor path of the unit list), 3 checks the
 * sign-in cash-back offer; 0 (close) does nothing. The unit list stays open.
 */
public final class UnlockDialogCallback implements VisibilityDialog.ActionListener {
    public final ReadAloudUnitActivity activity;

    public UnlockDialogCallback(ReadAloudUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int action) {
        if (action == 1) {
            PurchaseActivity.start(activity.currentActivity, 6, activity.bookId);
        } else if (action == 2) {
            MembersActivity.startForBook(activity.currentActivity, 6, activity.bookId);
        } else if (action == 3) {
            new SignReturnCashChecker(activity.currentActivity).fetchSignStatus();
        }
    }
}
