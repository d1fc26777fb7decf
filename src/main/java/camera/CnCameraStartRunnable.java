package camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.melsano.tbxapp.activity.manager_ai_composition.CnTakePhotoActivity;

import app.util2.ToastUtil;

/**
 * Runs on the main thread once the camera provider future has completed: binds the back camera's
 * preview (shown in the screen's PreviewView) and an ImageCapture, which the screen keeps for its
 * shutter button. If the provider or the camera can't be had, a toast says so; the screen's
 * picker still works.
 */
public final class CnCameraStartRunnable implements Runnable {
    public final CnTakePhotoActivity activity;
    /**
     * Kept as the callers pass it; it does not change what is bound.
     */
    public final int mode;
    public final ListenableFuture<ProcessCameraProvider> providerFuture;

    public CnCameraStartRunnable(CnTakePhotoActivity activity, int mode, ListenableFuture<ProcessCameraProvider> providerFuture) {
        this.activity = activity;
        this.mode = mode;
        this.providerFuture = providerFuture;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            ProcessCameraProvider provider = providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(activity.binding.previewView.getSurfaceProvider());
            activity.imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build();
            provider.unbindAll();
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, activity.imageCapture);
        } catch (Exception e) {
            Log.e("CnCameraStartRunnable", "camera start failed", e);
            ToastUtil.show("相机启动失败");
        }
    }
}
