/*
 * Immutable AutoValue bundle of the executor that capture callbacks run on, plus two optional
 * callbacks: one for in-memory images and one for saved files.
 */
package capture.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageCapture;

import com.google.auto.value.AutoValue;

import java.util.concurrent.Executor;

@RequiresApi(api = 21)
@AutoValue
public abstract class CaptureCallbacks {
    @NonNull
    public abstract Executor getExecutor();

    @Nullable
    public abstract ImageCapture.OnImageCapturedCallback getImageCapturedCallback();

    @Nullable
    public abstract ImageCapture.OnImageSavedCallback getImageSavedCallback();
}
