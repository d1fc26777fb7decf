/*
 * Mutable slot for a future's completer, filled by CallbackAdapter.attachCompleter, with a
 * completion flag beside it.
 */
package capture.tasks;

import androidx.annotation.RequiresApi;
import androidx.concurrent.futures.CallbackToFutureAdapter;

@RequiresApi(api = 21)
public final class CompleterHolder {
    public CallbackToFutureAdapter.Completer<Void> completer;
    public boolean completed = false;
}
