/*
 * Receives the Luban compression result for a captured photo. It ends the photo activity with the
 * compressed file's path, or on failure shows a toast and clears the loading indicator.
 */
package camera2;

import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;

import top.zibin.luban.OnCompressListener;

import java.io.File;

import app.util2.ToastUtil;

public final class CompressCallback implements OnCompressListener {
    public final PzStTakePhotoActivity activity;

    public final File photoFile;

    public CompressCallback(PzStTakePhotoActivity activity, File photoFile) {
        this.activity = activity;
        this.photoFile = photoFile;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int index, File compressFile) {
        // Reports the compressed output file's path from the compressor.
        String filePath = compressFile.getAbsolutePath();
        this.activity.finishWithPhoto(filePath);
    }

    @Override
    public void onError(int index, Throwable e) {
        // On failure finishWithPhoto is not called, so the activity stays open with only the
        // loading indicator dismissed.
        ToastUtil.show("压缩失败");
        this.activity.dismissLoading();
    }
}
