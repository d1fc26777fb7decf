package reader;

import app.reader.listeners.DownloadTask;

/**
 * Restores the download task's reader view when the reading-mode panel closes.
 */
public final class ReaderViewBinder implements MessageListCallback {
    public final DownloadTask downloadTask;

    public ReaderViewBinder(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }
}
