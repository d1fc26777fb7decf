/*
 * Reports an APK download made through xUtils back to the user. The ApkUpdateManager's progress
 * holder is shown on start, fed byte counts while loading and dismissed at the end. A finished
 * file leads to prompt dialog type 3, whose answer goes to an ApkInstallListener for that file. A
 * failed download only raises a toast.
 */
package com.melsano.tbxapp.manager;


import app.util2.ToastUtil;
import dialog.PromptDialog;

import java.io.File;

import org.xutils.common.Callback;

//apk下载监听
public final class ApkDownloadCallback implements Callback.ProgressCallback<File> {
    public final ApkUpdateManager downloader;

    public ApkDownloadCallback(ApkUpdateManager downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onWaiting() {
    }

    //开始下载的时候
    @Override
    public void onStarted() {
        downloader.progressDialog.dialog.show();
    }

    //加载中
    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        downloader.progressDialog.setProgress(total, current);
    }

    //下载成功的时候
    @Override
    public void onSuccess(File file) {
        // The progress box is dismissed here, before the install prompt opens, and again in
        // onFinished.
        downloader.progressDialog.dismiss();
        final ApkInstallListener listener = new ApkInstallListener(downloader, file);
        new PromptDialog(downloader.context, 3, listener).show();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ToastUtil.show("下载失败，请稍后重试");
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    //下载结束的时候
    @Override
    public void onFinished() {
        downloader.progressDialog.dismiss();
    }
}
