/*
 * Starts the Chinese capture camera once permission is granted. It requests the CameraX
 * ProcessCameraProvider future and registers CnCameraStartRunnable, built from the activity, the
 * value 2 and that same future, to run on the main executor when the future completes.
 */
package app.capture;

import androidx.core.content.ContextCompat;

import com.melsano.tbxapp.activity.manager_ai_composition.CnTakePhotoActivity;

import camera.CnCameraStartRunnable;

import app.util2.PermissionCallback;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * 中文权限授予回调
 */
public final class CnPermissionGrantedListener implements PermissionCallback {

  public final CnTakePhotoActivity activity;
  public CnPermissionGrantedListener(CnTakePhotoActivity activity) { this.activity = activity; }

  @Override
  public void onGranted() {
    // 获取相机提供者，就绪后在主线程执行回调
    ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
    future.addListener(new CnCameraStartRunnable(activity, 2, future), ContextCompat.getMainExecutor(activity));
  }
}
