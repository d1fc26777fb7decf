/*
 * Extends the download task so that the details screen's loading indicator is dismissed on success
 * or failure, after the base class has handled the event.
 */
package book.hb.listeners;

import android.content.Context;

import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;

import app.reader.listeners.DownloadTask;

public final class DownloadCallback extends DownloadTask {

    public final HbDetailsActivity activity;

    public DownloadCallback(HbDetailsActivity activity, Context context, String bookCode, boolean flag) {
        super(context, bookCode);
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);
        activity.dismissLoading();
    }

    @Override
    public final void onExit() {
        // Exit only delegates, so unlike error and success it leaves the loading indicator
        // showing.
        super.onExit();
    }

    @Override
    public final void onSuccess() {
        super.onSuccess();
        activity.dismissLoading();
    }
}
