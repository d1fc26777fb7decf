/*
 * Runnable holding the saved-file results of a capture, built from a capture config and those
 * results.
 */
package capture.tasks;

import androidx.camera.core.ImageCapture;

public final class CaptureCallbackTask implements Runnable {
    public final ImageCapture.OutputFileResults outputFileResults;

    public CaptureCallbackTask(CaptureConfig cfg, ImageCapture.OutputFileResults outputFileResults) {
        this.outputFileResults = outputFileResults;
    }

    @Override
    public final void run() {
        throw null;
    }
}
