/*
 * Task posted by ImageAvailableListener that, on the executor's thread, passes its
 * ImageReaderProxy to the listener's a method.
 */
package media;

public final class ReturnRunnable implements Runnable {
    public final ImageReaderProxy reader;
    public final androidx.camera.core.impl.n0_2.a_2 listener;

    @Override // java.lang.Runnable
    public final void run() {
        ImageReaderProxy imageReaderProxy = this.reader;
        // The result of getClass() is unused; the call only throws NullPointerException if reader
        // is null.
        imageReaderProxy.getClass();
        this.listener.a(imageReaderProxy);
    }

    public ReturnRunnable(ImageReaderProxy imageReaderProxy, androidx.camera.core.impl.n0_2.a_2 listener) {
        this.reader = imageReaderProxy;
        this.listener = listener;
    }
}
