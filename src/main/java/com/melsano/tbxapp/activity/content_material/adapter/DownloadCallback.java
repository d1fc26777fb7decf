/*
 * Receives progress events from an xUtils download started by MaterialFileAdapter, drives that
 * adapter's progress dialog and then opens the saved file. onStarted shows the dialog and
 * onLoading forwards byte counts to it. onSuccess closes the dialog, refreshes the list so the
 * downloaded marker appears, and opens filePath in PdfViewActivity for ".pdf" or through
 * FileOpener otherwise. Errors are shown as a toast with the exception message.
 */
package com.melsano.tbxapp.activity.content_material.adapter;

import com.melsano.tbxapp.activity.content_material.PdfViewActivity;

import java.io.File;

import org.xutils.common.Callback;

import app.util2.FileOpener;
import app.util2.ToastUtil;

// 处理资料文件的下载回调
public final class DownloadCallback implements Callback.ProgressCallback<File> {
    public final MaterialFileAdapter adapter;
    public final String filePath;
    public final String fileName;

    public DownloadCallback(MaterialFileAdapter adapter, String filePath, String fileName) {
        this.adapter = adapter;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {

        adapter.progressListener.dialog.show();

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // Both long byte counts are narrowed to int, so counts above Integer.MAX_VALUE (about 2
        // GiB) wrap before they reach the dialog.
        adapter.progressListener.setProgress((int) total, (int) current);
    }

    @Override
    public void onSuccess(File result) {
        // 关闭进度条
        adapter.progressListener.dismiss();
        // 刷新数据，显示附件图标
        adapter.notifyDataSetChanged();

        // 根据文件类型打开文件
        if (filePath.endsWith(".pdf")) {
            PdfViewActivity.launch(adapter.context, filePath, fileName);
        } else {
            FileOpener.openFile(adapter.context, filePath);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ex.getMessage();
        ToastUtil.showToast(ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        cex.getMessage();
    }

    @Override
    public void onFinished() {
        // xUtils calls onFinished after success, error or cancellation, so the dialog also closes
        // on the paths that do not dismiss it themselves.
        adapter.progressListener.dismiss();
    }
}
