/*
 * Receives the unzip result for a click-read pack on the main thread. On 1 it deletes the zip and
 * closes the activity's second loading. It then opens ReadPlayActivity with the manager's stored
 * book id, unit title and folder name, and reports ready. On 2 or on an error it deletes the zip,
 * toasts a failure, closes the loading and reports failure. Any other value does nothing.
 */
package com.melsano.tbxapp.manager;


import app.util2.ToastUtil;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

//解压结果监听
public final class UnzipResultObserver implements Observer<Object> {
    public final ReadManager readManager;
    public final File zipFile;
    public UnzipResultObserver(ReadManager readManager, File zipFile) {
        this.readManager = readManager;
        this.zipFile = zipFile;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object t) {
        // The emitted item must be an Integer; the unboxing cast throws for anything else.
        int result = (int) t;
        final ReadManager manager = this.readManager;
        if (result != 1) {
            if (result == 2) {
                FileUtils.deleteRecursively(zipFile);
                ToastUtil.show("解压失败");
                final BActivity activity = (BActivity) manager.context;
                activity.dismissSecondLoading();
                ReadManager.ReadCallback callback = manager.readListener;
                if (callback != null) {
                    callback.onReadFailed();
                }
            }
        } else {
            // The zip is deleted only once a result arrives, so it stays on disk while unzipping
            // runs.
            FileUtils.deleteRecursively(zipFile);
            final BActivity activity = (BActivity) manager.context;
            activity.dismissSecondLoading();
            // The launch reads the manager's fields now, so they must still describe the pack that
            // was downloaded.
            ReadPlayActivity.launch(manager.context, manager.bookId, manager.unitTitle, manager.unzipFolderName);
            ReadManager.ReadCallback callback = manager.readListener;
            if (callback != null) {
                callback.onReadReady();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        final ReadManager manager = this.readManager;
        final BActivity activity = (BActivity) manager.context;
        activity.dismissSecondLoading();
        FileUtils.deleteRecursively(this.zipFile);
        ToastUtil.show("解压失败");
        ReadManager.ReadCallback callback = manager.readListener;
        if (callback != null) {
            callback.onReadFailed();
        }
    }

    @Override
    public final void onComplete() {
    }
}
