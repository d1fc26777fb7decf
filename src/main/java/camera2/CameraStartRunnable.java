package camera2;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;

import app.util2.ToastUtil;

/**
 * Runs on the main thread once the camera provider future has completed: binds the back camera's
 * preview (shown in the screen's PreviewView) and an ImageCapture, which the screen keeps for its
 * shutter button. If the provider or the camera can't be had, a toast says so; the screen's
 * picker still works.
 */
public final class CameraStartRunnable implements Runnable {
    public final PzStTakePhotoActivity activity;
    /**
     * Kept as the callers pass it; it does not change what is bound.
     */
    public final int mode;
    public final ListenableFuture<ProcessCameraProvider> providerFuture;

    public CameraStartRunnable(PzStTakePhotoActivity activity, int mode, ListenableFuture<ProcessCameraProvider> providerFuture) {
        this.activity = activity;
        this.mode = mode;
        this.providerFuture = providerFuture;
    }

    @Override
    public void run() {
        start(activity, activity.binding.previewView, providerFuture, capture -> activity.imageCapture = capture, "CameraStartRunnable");
    }

    /**
     * The binding the three photo screens share: hands the ImageCapture to keep before binding, so
     * the screen keeps it even when binding fails.
     */
    public static void start(BActivity activity, PreviewView previewView, ListenableFuture<ProcessCameraProvider> providerFuture,
                             Consumer<ImageCapture> keep, String tag) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            ProcessCameraProvider provider = providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ImageCapture imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build();
            keep.accept(imageCapture);
            provider.unbindAll();
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
        } catch (Exception e) {
            Log.e(tag, "camera start failed", e);
            ToastUtil.show("相机启动失败");
        }
    }
}
