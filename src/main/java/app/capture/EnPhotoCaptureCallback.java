/*
 * CameraX save callback for the English capture screen. After the photo is written to file, it
 * configures Luban to compress that file into the app's external Pictures directory and starts the
 * compression, with EnCompressCallback receiving the result. If saving fails, it hides the loading
 * indicator and shows a toast.
 */
package app.capture;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import android.text.TextUtils;
import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;

import top.zibin.luban.Luban;

import java.io.File;

/**
 * 英文拍照回调
 */
public final class EnPhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {

  public final EnTakePhotoActivity activity;
  public final File file;
  /**
   * Keeps the captured file, which is handed to the compressor.
   */
  public EnPhotoCaptureCallback(EnTakePhotoActivity activity, File file) {
    this.activity = activity;
    this.file = file;
  }

  @Override
  public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
    // Logs the size of the saved original before compression, for comparison with the compressed
    // output.
    Log.i("GetPhotosActivity", "compressImageToTargetSize: " + file.length());
    // 压缩拍好的照片，输出到应用图片目录
    Luban.Builder builder = Luban.with(activity);
    builder.load(file);
    // Luban leaves images smaller than this threshold, given in KB, uncompressed.
    builder.ignoreBy(4096);
    builder.setTargetDir(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
    // The filter accepts only non-empty paths that do not end in .gif. The check ignores case, so
    // IMG.GIF lowercases to img.gif and is excluded.
    builder.filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")));
    // On success the compress callback forwards the compressed file's absolute path to the
    // result screen.
    builder.setCompressListener(new EnCompressCallback(activity, file));
    // Compression runs asynchronously, so this method returns before EnCompressCallback is called.
    builder.launch();
  }
  @Override
  public void onError(@NonNull ImageCaptureException e) {
    activity.dismissLoading();
    Toast.makeText(activity, "拍照失败", Toast.LENGTH_SHORT).show();
  }
}
