/*
 * Handler subclass with no added behavior; its constructors pass the Looper and optional Callback
 * straight to Handler.
 */
package app.signin;

import android.os.Handler;
import android.os.Looper;

public class ThreadHandler extends Handler {
    public ThreadHandler() {
        super();
    }

    public ThreadHandler(Looper looper) {
        super(looper);
    }

    public ThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
