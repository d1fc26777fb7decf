/*
 * Runnable that hands the outer n_2 instance of a captured n_2$b callback to a listener's a
 * method, so that delivery can be posted to any executor.
 */
package media;

import androidx.camera.core.n_2$b;

public final class DeliverCallbackRunnable implements Runnable {
    public final n_2$b callback;
    public final androidx.camera.core.impl.n0_2.a_2 listener;

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.core.n_2 reader = this.callback.this$0;
        this.listener.a(reader);
    }

    public DeliverCallbackRunnable(n_2$b callback, androidx.camera.core.impl.n0_2.a_2 listener) {
        this.callback = callback;
        this.listener = listener;
    }
}
