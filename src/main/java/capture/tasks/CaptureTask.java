/*
 * Runnable holding an in-memory captured image, built from a capture config and that image.
 */
package capture.tasks;

import androidx.camera.core.ImageProxy;

public final class CaptureTask implements Runnable {
    public final ImageProxy imageProxy;

    public CaptureTask(CaptureConfig cfg, ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void run() {
        throw null;
    }
}
