/*
 * Main-thread hook for the start of a capture; RunnableTask with kind 0 calls it.
 */
package capture.tasks;

import androidx.annotation.MainThread;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public final class CaptureStartListener implements androidx.camera.core.h_2.a_2 {

    @MainThread
    public final void onCaptureStart() {
        throw null;
    }
}
