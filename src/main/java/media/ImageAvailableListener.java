/*
 * Bridges ImageReader's image-available callback to a listener on a chosen executor. Each callback
 * posts a ReturnRunnable that passes the ImageReaderProxy to the listener.
 */
package media;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ImageReaderProxy reader;
    public final Executor executor;
    public final androidx.camera.core.impl.n0_2.a_2 listener;

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderProxy imageReaderProxy = this.reader;
        Executor executor = this.executor;
        androidx.camera.core.impl.n0_2.a_2 listener = this.listener;
        // The flag is read under the proxy's lock, the same lock ImageReaderProxy.d holds while
        // setting it. A callback that arrives after d has run therefore posts nothing, but a task
        // posted earlier still runs.
        synchronized (imageReaderProxy.lock) {
            if (!imageReaderProxy.listenerCleared) {
                executor.execute(new ReturnRunnable(imageReaderProxy, listener));
            }
        }
    }

    public ImageAvailableListener(ImageReaderProxy imageReaderProxy, Executor executor, androidx.camera.core.impl.n0_2.a_2 listener) {
        this.reader = imageReaderProxy;
        this.executor = executor;
        this.listener = listener;
    }
}
