// Stand-in for the Ella reader SDK (com.quanozo.saassdk) ReaderControl2: the controller of one
// reading session in the viewer. It keeps what it was set up with and, once attached to
// EllaReaderActivity, tells the app the reader opened when the book's folder is there (the plain
// viewer stand-in, cn.quanozo.QuanoZoViewerActivity, shows its pages); without it, it tells the app
// the reader is not available and closes. Own code.
package com.quanozo.saassdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import cn.quanozo.BookViewerCallback;

final class ReaderControl2 implements BookViewerCallback, IEllaReaderControl {

    static final int ERROR_READER_UNAVAILABLE = 1044;
    static final String MSG_READER_UNAVAILABLE = "the picture-book reader is not available in this build";

    private static final ReaderControl2 INSTANCE = new ReaderControl2();

    private IEllaReaderUse readerUse;
    private String key;
    private Bundle params;
    private int state;
    private int readMode;
    private Activity activity;

    private ReaderControl2() {
    }

    static ReaderControl2 getInstance() {
        return INSTANCE;
    }

    void setup(Activity from, IEllaReaderUse use, String ellaSign, Bundle bundle) {
        this.readerUse = use;
        this.key = ellaSign;
        this.params = bundle;
        this.state = 0;
    }

    IEllaReaderUse getReaderUse() {
        return readerUse;
    }

    Bundle getParams() {
        return params;
    }

    String getKey() {
        return key;
    }

    String getPath() {
        return params == null ? null : params.getString("bookPath");
    }

    int getState() {
        return state;
    }

    /** The reader activity is up: report the reader open on the downloaded book, or close it. */
    void attach(Activity host) {
        this.activity = host;
        IEllaReaderUse use = readerUse;
        if (getPath() == null || !new File(getPath()).isDirectory()) {
            reportUnavailable();
            host.finish();
        } else if (use != null) {
            AppExecutors.runOnUiThread(use::onSuccess);
        }
    }

    /** The session could not open (no viewer): tell the app and free the SDK. */
    void reportUnavailable() {
        IEllaReaderUse use = readerUse;
        EllaReaderApi.getInstance().setBusy(false);
        if (use != null) {
            AppExecutors.runOnUiThread(() -> use.onError(ERROR_READER_UNAVAILABLE, MSG_READER_UNAVAILABLE));
        }
    }

    void onRecreate() {
    }

    boolean isReaderOpen() {
        return activity != null;
    }

    void exitReader() {
        exit();
    }

    boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    void onActivityStart() {
    }

    void onActivityResume() {
    }

    void onActivityPause() {
    }

    void onActivityStop() {
    }

    void onActivityDestroy() {
        activity = null;
        readerUse = null;
        params = null;
        key = null;
    }

    @Override
    public void exit() {
        Activity host = activity;
        IEllaReaderUse use = readerUse;
        if (host != null) {
            host.finish();
        }
        EllaReaderApi.getInstance().setBusy(false);
        if (use != null) {
            use.onExit();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public int getReadMode() {
        return readMode;
    }

    @Override
    public int[] getSupportedReadMode() {
        return new int[0];
    }

    @Override
    public void setReadMode(int mode) {
        readMode = mode;
    }

    @Override
    public void onBookDownloadProgress(float progress) {
    }

    @Override
    public void onStateCodeNotice(int statusCode) {
    }

    @Override
    public void onViewerReadPermissionNotice(int statusCode, String msg) {
    }

    @Override
    public void onBookDownloadFinish() {
    }

    @Override
    public void onMemoryOverflow() {
    }

    @Override
    public void bookPageButtonVisible(boolean visible) {
    }

    @Override
    public void isViewerReady(boolean ready) {
    }

    @Override
    public void onControllDeaconPlay() {
    }

    @Override
    public void onAutoPageDown(int page) {
    }

    @Override
    public void onClassModeResult(String[] results) {
    }

    @Override
    public void onTipsEnable(boolean enable) {
    }

    @Override
    public void onViewerNotice(int notice) {
    }

    @Override
    public void onPageEnd(int page) {
    }

    @Override
    public void onBookEnd() {
    }

    @Override
    public void onClassModeEnd() {
    }

    @Override
    public void onTipsShow(boolean show) {
    }

    @Override
    public void onPlaySubtitle(String subtitle, int index) {
    }

    @Override
    public void onSubtitleSelect(Object[] items) {
    }

    @Override
    public void onSubtitleSegment(Object[] segments, String text) {
    }

    @Override
    public void onPageStateNotice(int pageNo, int bookId) {
    }

    @Override
    public void onSubtitleSplit(int start, int end, Object[] parts, String text) {
    }

    @Override
    public void onSubtitleDeacon(String text) {
    }

    @Override
    public View getHudView(ViewGroup parent) {
        return null;
    }
}
