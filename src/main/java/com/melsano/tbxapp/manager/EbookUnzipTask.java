/*
 * When subscribed, runs FileUtils.unzip on a downloaded pack and emits its result as the only
 * item; AudioUnzipObserver reads 1 as success and 2 as failure.
 */
package com.melsano.tbxapp.manager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

//电子书解压任务
public final class EbookUnzipTask implements ObservableOnSubscribe {
    public final AudioManager audioManager;
    public final File unzipFile;
    public final String zipPath;
    public EbookUnzipTask(AudioManager audioManager, File unzipFile, String zipPath) {
        this.audioManager = audioManager;
        this.unzipFile = unzipFile;
        this.zipPath = zipPath;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The File field holds the downloaded zip and the String field holds the target folder.
        // The book's ebook version is passed too, so the manager's book must already be set.
        emitter.onNext(FileUtils.unzip(zipPath, unzipFile, audioManager.book.getEbook_version()));
    }
}
