/*
 * Reports a failed image-processing step. It logs the exception's message under the ImageCapture
 * tag, then passes code 2, that message and the cause to the b method of the request held as the
 * callback's target.
 */
package media;

import androidx.camera.core.ImageCapture;

public final class ImageFailureRunnable implements Runnable {
    public final androidx.camera.core.n_2.e_2 callback;
    public final Exception exception;

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.core.n_2.e_2 imageCallback = this.callback;
        final Exception exc = this.exception;
        final String message = exc.getMessage();
        final Throwable cause = exc.getCause();
        // The callback must be an EnTakePhotoCallback whose target is an ImageCapture.i_2;
        // anything else fails here with ClassCastException.
        ImageCapture.i_2 request = (ImageCapture.i_2) ((EnTakePhotoCallback) imageCallback).target;
        StringBuilder sb = new StringBuilder();
        sb.append("Processing image failed! ");
        sb.append(message);
        CameraLog.error("ImageCapture", sb.toString());
        request.b(2, message, cause);
    }

    public ImageFailureRunnable(androidx.camera.core.n_2.e_2 callback, Exception exc) {
        this.callback = callback;
        this.exception = exc;
    }
}
