/*
 * Starts the English capture camera once permission is granted. It requests the CameraX
 * ProcessCameraProvider future and registers EnCameraStartRunnable, built from the activity, the
 * value 2 and that same future, to run on the main executor when the future completes.
 */
package app.capture;

import androidx.core.content.ContextCompat;

import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;

import media.EnCameraStartRunnable;

import app.util2.PermissionCallback;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * 英文权限授予回调
 */
public final class EnPermissionGrantedListener implements PermissionCallback {

  public final EnTakePhotoActivity activity;
  public EnPermissionGrantedListener(EnTakePhotoActivity activity) { this.activity = activity; }

  @Override
  public void onGranted() {
    // 获取相机提供者，就绪后在主线程执行回调
    ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
    future.addListener(new EnCameraStartRunnable(activity, 2, future), ContextCompat.getMainExecutor(activity));
  }
}
