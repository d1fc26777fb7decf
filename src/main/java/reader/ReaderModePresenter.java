package reader;

import app.reader.listeners.DownloadTask;

/**
 * Applies the chosen reading mode through the download task's reader control.
 */
public final class ReaderModePresenter implements OrderListCallback<Integer> {
    public final DownloadTask downloadTask;

    public ReaderModePresenter(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }
}
