package media;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;

import camera2.CameraStartRunnable;

/**
 * Runs on the main thread once the camera provider future has completed: binds the back camera as
 * CameraStartRunnable.start does for every photo screen.
 */
public final class EnCameraStartRunnable implements Runnable {
    public final EnTakePhotoActivity activity;
    /**
     * Kept as the callers pass it; it does not change what is bound.
     */
    public final int mode;
    public final ListenableFuture<ProcessCameraProvider> providerFuture;

    public EnCameraStartRunnable(EnTakePhotoActivity activity, int mode, ListenableFuture<ProcessCameraProvider> providerFuture) {
        this.activity = activity;
        this.mode = mode;
        this.providerFuture = providerFuture;
    }

    @Override
    public void run() {
        CameraStartRunnable.start(activity, activity.binding.previewView, providerFuture, capture -> activity.imageCapture = capture, "EnCameraStartRunnable");
    }
}
