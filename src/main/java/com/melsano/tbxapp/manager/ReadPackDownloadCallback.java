/*
 * Tracks the download of a click-read zip pack and starts its unzip. The manager's progress holder
 * is shown on start, updated while loading and dismissed at the end. A finished file is unzipped
 * on an IO thread by FileLoadSubscriber into unzipFolder. The result comes back on the main thread
 * to UnzipResultObserver. A failed download only shows a toast.
 */
package com.melsano.tbxapp.manager;

import com.melsano.tbxapp.activity.BActivity;

import app.util2.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.xutils.common.Callback;

//资源包下载监听
public final class ReadPackDownloadCallback implements Callback.ProgressCallback<File> {

    public final ReadManager readManager;

    public final String zipPath;
    public final String unzipFolder;
    public ReadPackDownloadCallback(ReadManager readManager, String zipPath, String unzipFolder) {
        this.readManager = readManager;
        this.zipPath = zipPath;
        this.unzipFolder = unzipFolder;
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
        readManager.progressDialog.dialog.show();
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // The long byte counts are narrowed to int, so sizes past Integer.MAX_VALUE wrap before
        // display.
        readManager.progressDialog.setProgress((int) total, (int) current);
    }

    @Override
    public void onSuccess(File zipFile) {
        // The progress box closes before the unzip loading opens; onFinished dismisses it again.
        readManager.progressDialog.dismiss();

        final BActivity activity = (BActivity) readManager.context;
        // The activity's loadingPopup is shown directly here; UnzipResultObserver later calls
        // dismissSecondLoading on the same activity.
        activity.loadingPopup.show();
        activity.loadingPopup.setTitle("解压资源包,请耐心等候..");
        Observable.create(new FileLoadSubscriber(readManager, zipFile, unzipFolder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnzipResultObserver(readManager, zipFile));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ToastUtil.show("下载错误");
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
        readManager.progressDialog.dismiss();
    }
}
