/*
 * Handles the response to the request that asks the server for an audio book's download URL. On
 * success it starts an xUtils GET that saves the zip pack under the audio directory, named after
 * the book's local zip name. That download goes to AudioZipDownloadCallback, with the audio
 * directory as the unzip target. Errors show a toast, and onFinished closes the shared
 * ProgressDialogHelper dialog.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.os.Environment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_audio.bean.AudioDownLoadUrlModel;

import app.util2.NetworkUtil;
import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;
import dialog.ProgressDialogHelper;

import org.xutils.http.RequestParams;
import org.xutils.x;

//数据请求监听
public final class AudioDownloadCallback extends EncryptedTypedCallback<AudioDownLoadUrlModel> {
    public final AudioManager audioManager;

    public AudioDownloadCallback(AudioManager audioManager, Context context, String tag, TypeToken typeToken) {
        super(context, tag, typeToken);
        this.audioManager = audioManager;
    }

    @Override
    public void onRequestSuccess(AudioDownLoadUrlModel result) {
        super.onRequestSuccess(result);
        String ebook_url = result.getEbook_url();
        // The pack download starts only when the external storage state is mounted; otherwise the
        // successful response is dropped without any message.
        if (Environment.getExternalStorageState().equals("mounted")) {
            String savePath = FileUtils.audioDir + audioManager.book.getLocalZipName() + ".zip";
            RequestParams params = new RequestParams(NetworkUtil.buildUrl(ebook_url));
            params.setSaveFilePath(savePath);
            params.setAutoRename(true);
            // savePath is handed on as well, but the unzip later works on the File that the
            // download reports in onSuccess.
            x.http().get(params, new AudioZipDownloadCallback(audioManager, savePath, FileUtils.audioDir));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ex.getMessage();
        ToastUtil.show(ex.getMessage());
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.show(msg);
    }

    @Override
    public void onFinished() {
        super.onFinished();
        ProgressDialogHelper.dismiss();
    }
}
