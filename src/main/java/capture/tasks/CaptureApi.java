/*
 * Declares a capture API that runs on a worker thread: a request wraps a capture config, and the
 * result is either an in-memory image or saved-file results, with failures thrown as
 * ImageCaptureException.
 */
package capture.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import com.google.auto.value.AutoValue;

@RequiresApi(api = 21)
public final class CaptureApi {

    /**
     * AutoValue generates the immutable concrete class for this request.
     */
    @AutoValue
    public abstract static class CaptureRequest {
        @NonNull
        public abstract CaptureConfig getConfig();
    }

    @NonNull
    @WorkerThread
    public final ImageProxy captureImage(@NonNull CaptureRequest captureRequest) throws ImageCaptureException {
        throw null;
    }

    @NonNull
    @WorkerThread
    public final ImageCapture.OutputFileResults captureFile(@NonNull CaptureRequest captureRequest) throws ImageCaptureException {
        throw null;
    }
}
