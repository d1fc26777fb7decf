/*
 * Runnable that reports a capture failure to the single callback set in a CaptureCallbacks bundle.
 * Exactly one of the image-captured and image-saved callbacks must be non-null. When both or
 * neither are set, run throws IllegalStateException and no callback receives the error.
 */
package capture.tasks;

import androidx.camera.core.ImageCaptureException;

import java.util.Objects;

public final class ErrorDelivery implements Runnable {
    public final CaptureCallbacks callbacks;
    public final ImageCaptureException exception;

    public ErrorDelivery(CaptureCallbacks captureCallbacks, ImageCaptureException imageCaptureException) {
        this.callbacks = captureCallbacks;
        this.exception = imageCaptureException;
    }

    @Override
    public final void run() {
        CaptureCallbacks captureCallbacks = this.callbacks;
        boolean hasCapturedCallback = captureCallbacks.getImageCapturedCallback() != null;
        boolean hasSavedCallback = captureCallbacks.getImageSavedCallback() != null;
        if (hasCapturedCallback && !hasSavedCallback) {
            // The flags above already show the callback is present, so this check cannot fail
            // here.
            Objects.requireNonNull(captureCallbacks.getImageCapturedCallback()).onError(this.exception);
        } else {
            if (hasSavedCallback && !hasCapturedCallback) {
                Objects.requireNonNull(captureCallbacks.getImageSavedCallback()).onError(this.exception);
                return;
            }
            throw new IllegalStateException("One and only one callback is allowed.");
        }
    }
}
