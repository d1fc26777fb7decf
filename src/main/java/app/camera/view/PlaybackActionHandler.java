package app.camera.view;

import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.http.SignReturnCashChecker;

import dialog.VisibilityDialog;

/**
 * Buttons of the free-preview limit dialog of the read-play screen. (The shrunk build had merged
 * two library-internal lambdas of CameraX and media3-cast into this class; nothing in the app
 * called them, so only the dialog part is kept.)
 */
public final class PlaybackActionHandler implements VisibilityDialog.ActionListener {
    public final Object target;

    public PlaybackActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onAction(int action) {
        ReadPlayActivity readPlayActivity = (ReadPlayActivity) this.target;
        // 0 closes the player; 1 and 2 open purchase or membership for this book and then close; 3
        // checks sign status and keeps the player open; other values do nothing.
        if (action == 0) {
            readPlayActivity.finish();
            return;
        }
        if (action == 1) {
            PurchaseActivity.start(readPlayActivity.currentActivity, 2, readPlayActivity.bookId);
            readPlayActivity.finish();
            return;
        }
        if (action == 2) {
            MembersActivity.startForBook(readPlayActivity.currentActivity, 2, readPlayActivity.bookId);
            readPlayActivity.finish();
        } else if (action == 3) {
            new SignReturnCashChecker(readPlayActivity.currentActivity).fetchSignStatus();
        }
    }
}
