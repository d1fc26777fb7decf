/*
 * Handles the reply that carries a book's download address and then starts the zip download. On
 * success it reads the click-book URL from the result and fetches it into the read directory,
 * naming the file after the owner's bookTitle. ReadPackDownloadCallback handles the download
 * response. Both kinds of error are shown as toasts, and the progress dialog is dismissed when the
 * request finishes.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.os.Environment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadDownLoadUrlModel;

import org.xutils.http.RequestParams;
import org.xutils.x;

import dialog.ProgressDialogHelper;
import network2.EncryptedTypedCallback;
import app.util2.NetworkUtil;
import app.util2.ToastUtil;

public final class BookDownloadCallback extends EncryptedTypedCallback<ReadDownLoadUrlModel> {

    /**
     * Supplies the bookTitle that names the saved zip and is passed on to the download callback.
     */
    public final ReadManager owner;

    public BookDownloadCallback(ReadManager owner, Context context, String url, TypeToken type) {
        super(context, url, type);
        this.owner = owner;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Closes the shared progress dialog once the request ends, whatever its outcome.
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.show(msg);
    }

    @Override
    public void onRequestSuccess(ReadDownLoadUrlModel result) {
        super.onRequestSuccess(result);
        String downloadUrl = result.getClick_book_url();
        startDownload(owner, downloadUrl);
    }

    private void startDownload(ReadManager rm, String downUrl) {
        // The download runs only when external storage is mounted. Otherwise the method returns
        // without a request or a message.
        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (mounted) {
            String readDir = FileUtils.readDir;
            // The title is joined directly onto readDir with no separator added here. For example,
            // bookTitle "abc" gives readDir + "abc.zip".
            String zipPath = readDir + rm.bookTitle + ".zip";

            RequestParams param = new RequestParams(NetworkUtil.buildUrl(downUrl));
            // Each download sends the Referer held by the App instance.
            param.addHeader("Referer", App.instance.httpReferer);
            param.setSaveFilePath(zipPath);
            // 自动为文件命名
            param.setAutoRename(true);
            // The zip path and the directory are both handed to the next callback.
            x.http().get(param, new ReadPackDownloadCallback(rm, zipPath, readDir));
        }
    }
}
