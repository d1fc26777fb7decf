package app.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;

import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.http.SignReturnCashChecker;

import dialog.VisibilityDialog;

public final class PlaybackActionHandler implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, VisibilityDialog.ActionListener {
    public final Object target;

    public PlaybackActionHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onAction(int action) {
        ReadPlayActivity readPlayActivity = ((ReadPlayActivity.AccessCallback) this.target).this$0;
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

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((androidx.camera.view.e_2) this.target).k.set(completer);
        // The returned string only labels the future for debugging.
        return "textureViewImpl_waitForNextFrame";
    }

    @Override
    public final void invoke(Object obj) {
        CastPlayer.c((Timeline) this.target, (Player.Listener) obj);
    }
}
