/*
 * Carries a failure code and message to the dispatcher's handler thread, where run forwards them
 * to the listener's onFailed. IapAidlConnection.notifyFailed posts it when called from another
 * thread.
 */
package iap.connection;

/**
 * [错误回调].
 *
 */
public final class FailureDispatch implements Runnable {
    public final MainThreadDispatcher.CallbackListener callback;

    public final int code;

    public final String message;

    public FailureDispatch(final MainThreadDispatcher.CallbackListener callback, final int code, final String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onFailed(code, message);
    }
}
