/*
 * Receives the single result that EbookUnzipTask emits, on the main thread, and finishes the audio
 * flow. On 1 it deletes the zip, closes the loading dialog, opens AudioUnitActivity for the
 * manager's stored book and reports success. On 2 or on an error it deletes the zip, toasts a
 * failure and reports failure to the listener. Any other value changes nothing.
 */
package com.melsano.tbxapp.manager;

import android.app.Dialog;

import app.util2.ToastUtil;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_audio.AudioUnitActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import dialog.ProgressDialogHelper;

//电子书解压结果监听
public final class AudioUnzipObserver implements Observer<Object> {
    public final AudioManager audioManager;
    public final File zipFile;
    public AudioUnzipObserver(AudioManager audioManager, File zipFile) {
        this.audioManager = audioManager;
        this.zipFile = zipFile;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object t) {
        // The emitted item must be an Integer; the unboxing cast throws for anything else.
        int result = (int) t;
        if (result != 1) {
            if (result == 2) {
                FileUtils.deleteRecursively(zipFile);
                ToastUtil.show("解压失败");
                // Casting to BActivity closes the loading message that AudioZipDownloadCallback
                // showed before unzipping.
                BActivity activity = (BActivity) audioManager.context;
                activity.dismissLoading();
                AudioManager.AudioCallback callback = audioManager.listener;
                if (callback != null) {
                    callback.onPlayFailed();
                }
            }
        } else {
            FileUtils.deleteRecursively(zipFile);
            BActivity activity = (BActivity) audioManager.context;
            activity.dismissLoading();
            // The launch reads the manager's book at this moment, so it must still be the book
            // that was downloaded.
            AudioUnitActivity.launch(audioManager.context, audioManager.book.getBookId(), audioManager.book.getLocalUnzipFolderAudio());
            AudioManager.AudioCallback callback = audioManager.listener;
            if (callback != null) {
                callback.onPlayReady();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        FileUtils.deleteRecursively(this.zipFile);
        ToastUtil.show("解压失败");
        // The error path closes the shared ProgressDialogHelper dialog directly, and only when it
        // exists and is showing, rather than going through the activity.
        final Dialog dialog = ProgressDialogHelper.dialog;
        if (dialog != null && dialog.isShowing()) {
            ProgressDialogHelper.dialog.dismiss();
        }
        AudioManager.AudioCallback callback = audioManager.listener;
        if (callback != null) {
            callback.onPlayFailed();
        }
    }

    @Override
    public final void onComplete() {
    }
}
