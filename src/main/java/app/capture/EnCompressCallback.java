/*
 * Handles the outcome of compressing a photo from the English capture screen. On failure it shows
 * a toast and hides the loading indicator. On success it opens H5ResultActivity with the
 * compressed image path, the grade held in the grade text view's tag, and type 2, then finishes
 * the capture screen.
 */
package app.capture;

import android.content.Intent;

import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.H5ResultActivity;

import top.zibin.luban.OnCompressListener;

import java.io.File;

import app.util2.ToastUtil;

/**
 * 英文压缩回调
 */
public final class EnCompressCallback implements OnCompressListener {

  public final EnTakePhotoActivity activity;
  public final File file;
  public EnCompressCallback(EnTakePhotoActivity activity, File file) {
    this.activity = activity;
    this.file = file;
  }

  @Override
  public void onError(int index, Throwable e) {
    ToastUtil.show("压缩失败");
    activity.dismissLoading();
  }
  @Override
  public void onSuccess(int index, File compressFile) {
    String filePath = compressFile.getAbsolutePath();
    activity.dismissLoading();
    // The grade view must carry a non-null tag, or toString throws here after the loading
    // indicator is already gone.
    String grade = activity.binding.gradeText.getTag().toString();
    Intent intent = new Intent(activity, H5ResultActivity.class);
    intent.putExtra("imagePath",filePath);
    intent.putExtra("grade",grade);
    // The Chinese capture flow sends 1 here, so this value tells the result screen which language
    // the photo is for.
    intent.putExtra("type",2);
    activity.startActivity(intent);
    activity.finish();
  }
  @Override
  public void onStart() {}
}
