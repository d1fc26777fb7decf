/*
 * Tracks the download of an audio book zip and starts its unzip. The manager's progress holder is
 * shown, updated and dismissed along the way. A finished file is unzipped on an IO thread by
 * EbookUnzipTask into unzipFolder. The result comes back on the main thread to AudioUnzipObserver,
 * which deletes the zip afterwards. A failed download only shows a toast.
 */
package com.melsano.tbxapp.manager;

import app.util2.ToastUtil;
import com.melsano.tbxapp.activity.BActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.xutils.common.Callback;

//电子书资源包下载监听
public final class AudioZipDownloadCallback implements Callback.ProgressCallback<File> {
    public final AudioManager audioManager;
    public final String zipPath;
    public final String unzipFolder;
    public AudioZipDownloadCallback(AudioManager audioManager, String zipPath, String unzipFolder) {
        this.audioManager = audioManager;
        this.zipPath = zipPath;
        this.unzipFolder = unzipFolder;
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
        audioManager.progressDialog.dialog.show();
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // The long counts are cast to int, so sizes past Integer.MAX_VALUE bytes wrap before they
        // reach the progress holder.
        audioManager.progressDialog.setProgress((int) total, (int) current);
    }

    @Override
    public void onSuccess(File zipFile) {
        audioManager.progressDialog.dismiss();

        final BActivity activity = (BActivity) audioManager.context;
        // This loading message stays up until AudioUnzipObserver dismisses it.
        activity.showLoadingWithMessage("解压资源包,请耐心等候..");
        Observable.create(new EbookUnzipTask(audioManager, zipFile, unzipFolder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioUnzipObserver(audioManager, zipFile));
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
        audioManager.progressDialog.dismiss();
    }
}
