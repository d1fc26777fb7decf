/*
 * Listener for a task's completion, cancellation, named messages and variadic progress reports.
 */
package app.callback;

public interface CompletionCallback {

    void onComplete();
    void onCancel();
    void onMessage(String method, Object... args);
    void onProgress(Object... args);
}
