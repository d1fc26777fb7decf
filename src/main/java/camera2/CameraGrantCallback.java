/*
 * Starts the camera once permission is granted: it requests the process-wide CameraX provider and,
 * when that future completes, runs a CameraStartRunnable for the photo activity on the main
 * executor.
 */
package camera2;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;

import com.google.common.util.concurrent.ListenableFuture;

import app.util2.PermissionCallback;

public final class CameraGrantCallback implements PermissionCallback {
    /**
     * The photo activity serves as context for the provider request, as the source of the main
     * executor and as the target handed to the runnable.
     */
    public final PzStTakePhotoActivity activity;

    public CameraGrantCallback(PzStTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PzStTakePhotoActivity activity = this.activity;
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(activity);
        // Runs on the main thread once the provider future completes
        providerFuture.addListener(new CameraStartRunnable(activity, 3, providerFuture), ContextCompat.getMainExecutor(activity));
    }
}
