/*
 * Relays the viewer's download callbacks to one listener on the main thread, as a singleton.
 * Callbacks set a static downloading flag and mirror it into EllaReaderApi. Each ending event
 * (finish, error, permission refusal, pause) posts resetState and then a notify call. Because the
 * handler runs posts in order, the flags are cleared before the listener hears. After notifying,
 * release drops the listener and the bookId, so setDownloadTarget must be called again before each
 * download.
 */
package com.quanozo.saassdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.quanozo.BookViewerCallback;
import cn.quanozo.QuanoZoViewer;

/**
 *
 *  单例类
 */
class  DownloadControl implements BookViewerCallback {

    /**
     * The holder class creates the instance when the JVM first initializes the holder, which
     * happens on the first getInstance call, and class loading makes that creation thread-safe.
     */
    public static class DownloadControlInstance {
        private static final DownloadControl instance = new DownloadControl();
        private DownloadControlInstance() {}
        public static DownloadControl getInstance(){
            return DownloadControlInstance.instance;
        }
    }

    /**
     * SDK 调用层回调
     */
    IDownloadListener listener;
    String bookId;
    /**
     * It is static and volatile, so a write in one thread is seen by reads in another, such as the
     * check in stopDownload.
     */
    private static volatile boolean downloading = false;

    /**
     * Every listener call goes through this main-looper handler, so listener methods run on the UI
     * thread, in the order they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadControl getInstance() {
        return DownloadControlInstance.getInstance();
    }
    private DownloadControl() {}

    /**
     * Both values are cleared by release after any ending event, so they hold for one download
     * only.
     */
    public void setDownloadTarget(String taskBookId, IDownloadListener listener) {
        this.bookId  = taskBookId;
        this.listener = listener;
    }

    public void postResetState() {
        handler.post(DownloadControl::resetState);
    }

    @Override
    public void onBookDownloadProgress(float progress) {
        ReaderUtils.logD("TAG", "download progress:" + progress);
        downloading = true;
        EllaReaderApi.getInstance().setDownloading(downloading);
        // The listener is read only when the post runs, so progress posted after a release reaches
        // no one.
        handler.post(() -> DownloadControl.this.notifyProgress(progress));
    }

    private void notifyProgress(float progress) {
        if (this.listener != null) {
            this.listener.onProgress(this.bookId, progress);
        }
    }

    @Override
    public void onStateCodeNotice(int statusCode) {
        ReaderUtils.logD("EllaReaderDownload", "onStateCodeNotice, state=" + statusCode);

        // Only viewer codes 8, 9 and 10 are reported, as errors 1020, 1024 and 1025. For example,
        // code 9 becomes postError(1024, ...). Any other code is only logged.
        int errorCode = 1020;
        String errorMessage = "";
        switch(statusCode){
            case 8:
                errorCode = 1020;
                errorMessage = "书籍下载失败";
                postError(errorCode, errorMessage);
                break;
            case 9:
                errorCode = 1024;
                errorMessage = "获取签名密钥失败";
                postError(errorCode, errorMessage);
                break;
            case 10:
                errorCode = 1025;
                errorMessage = "流量订单失败";
                postError(errorCode, errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * The reset is posted before the error, so when onError runs, the downloading flag is already
     * false and the API is no longer busy.
     */
    private void postError(int errorCode, String errorMessage) {
        postResetState();
        handler.post(() -> DownloadControl.this.notifyError(errorCode, errorMessage));
    }

    private void notifyError(int errorCode, String errorMessage) {
        if(this.listener != null) {
            this.listener.onError(this.bookId, errorCode, errorMessage);
        }
        // Passing false also calls ReaderUtils.resetDownload.
        this.release(false);
    }

    /**
     * The one literal message compared here keeps code 1020 and its original text. Any other
     * message gets code 1021 and the translated text from ReaderUtils, or the raw message when the
     * translation is empty.
     */
    private void notifyErrorMessage(String errorMessage) {
        if(this.listener != null) {
            String translated = ReaderUtils.getErrorMessage(errorMessage);
            if (TextUtils.equals(errorMessage, "联网超时")) {
                this.listener.onError(this.bookId, 1020, errorMessage);
            } else {
                this.listener.onError(this.bookId, 1021, TextUtils.isEmpty(translated) ? errorMessage : translated);
            }
        }
        this.release(false);
    }

    @Override
    public void onViewerReadPermissionNotice(int statusCode, String msg) {
        ReaderUtils.logD("MainActivity", "type="+statusCode+" onViewerReadPermissionNotice: " + msg);
        // Code 11 posts onStart, marks the download active, then starts the viewer download
        // directly. The listener's onStart therefore runs later, on the main thread, after
        // startDownload has been called. Code 12 resets the state and reports msg as an error.
        // Other codes do nothing.
        if (statusCode == 11) {
            handler.post(() -> DownloadControl.this.notifyStart());
            downloading = true;
            EllaReaderApi.getInstance().setDownloading(downloading);
            QuanoZoViewer.startDownload();
        } else if (statusCode == 12) {
            postResetState();
            handler.post(() -> DownloadControl.this.notifyErrorMessage(msg));
        }
    }

    private void notifyStart() {
        if(this.listener != null) {
            this.listener.onStart(this.bookId);
        }
    }

    @Override
    public void onBookDownloadFinish() {
        ReaderUtils.logD("TAG", "download finish");
        // As with errors, the state reset is queued ahead of onFinish.
        postResetState();
        handler.post(() -> DownloadControl.this.notifyFinish());
    }

    private void notifyFinish() {
        if(this.listener!= null){
            this.listener.onFinish(this.bookId);
        }
        // Passing true skips ReaderUtils.resetDownload after a finished download.
        this.release(true);
    }

    /**
     * While a download is active, the viewer is stopped and the pause path reports error 1022 and
     * releases. If stopping throws, the target is released and the message is logged, but no
     * listener call is made and the downloading flag is left as it was.
     */
    public void stopDownload() {
        if (downloading) {
            try {
                QuanoZoViewer.stopDownload();
                pauseDownload();
            } catch (Throwable e) {
                this.release(false);
                ReaderUtils.logE("stopDownload", e.getMessage());
            }
        } else {
            // When no download is active, the listener still gets 1022. Only the listener is
            // dropped: bookId is kept and ReaderUtils.resetDownload is not called.
            handler.post(() -> DownloadControl.this.stopAndClear());
        }
    }

    private void stopAndClear() {
        if(this.listener != null) {
            // getInstance() is this same singleton, so this is this.bookId.
            this.listener.onError(getInstance().bookId, 1022, "下载已暂停");
        }
        this.listener = null;
    }

    public void pauseDownload() {
        postResetState();
        handler.post(this::notifyPaused);
    }

    private void notifyPaused() {
        if(this.listener != null) {
            this.listener.onError(getInstance().bookId, 1022, "下载已暂停");
        }
        this.release(false);
    }

    /**
     * @param download is download finish
     */
    public void release(boolean download) {
        // Passing true means the download finished, so the reader download state is kept.
        if(!download) {
            ReaderUtils.resetDownload();
        }
        this.listener = null;
        this.bookId = null;
    }

    /**
     * This touches only static and API state, which lets it be posted as a static method
     * reference.
     */
    private static void resetState() {
        downloading = false;
        EllaReaderApi.getInstance().setDownloading(false);
        EllaReaderApi.getInstance().setBusy(false);
    }

    @Override
    public void onMemoryOverflow() {}

    @Override
    public void bookPageButtonVisible(boolean visible) {}

    @Override
    public void isViewerReady(boolean ready) {}

    @Override
    public void onControllDeaconPlay() {}

    @Override
    public void onAutoPageDown(int page) {}

    @Override
    public void onClassModeResult(String[] results) {}

    @Override
    public void onTipsEnable(boolean enable) {}

    @Override
    public void onViewerNotice(int i) {}

    @Override
    public void onPageEnd(int page) {}

    @Override
    public void onBookEnd() {}

    @Override
    public void onClassModeEnd() {}

    @Override
    public void onTipsShow(boolean show) {}

    @Override
    public void onPlaySubtitle(String subtitle, int index) {}

    @Override
    public void onSubtitleSelect(Object[] items) {}

    @Override
    public void onSubtitleSegment(Object[] segments, String text) {}

    @Override
    public void onPageStateNotice(int pageNo, int bookId) {}

    @Override
    public void onSubtitleSplit(int start, int end, Object[] parts, String text) {}

    @Override
    public void onSubtitleDeacon(String text) {}

    @Override
    public View getHudView(ViewGroup parent) {
        return null;
    }
}
