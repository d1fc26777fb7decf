/*
 * Wraps an unzip in an RxJava source. On subscription it unzips the file from the url using the
 * owner's bookCover and emits the result as one item.
 */
package com.melsano.tbxapp.manager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class FileLoadSubscriber implements ObservableOnSubscribe {

    public final ReadManager owner;
    public final File file;
    public final String url;

    public FileLoadSubscriber(ReadManager owner, File file, String url) {
        this.owner = owner;
        this.file = file;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onNext(FileUtils.unzip(url, file, owner.bookCover));
    }
}
