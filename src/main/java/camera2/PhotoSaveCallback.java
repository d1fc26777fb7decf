/*
 * Handles the CameraX save result for a captured photo. On success it hands the saved file to
 * Luban for compression into the app's external pictures directory, and a CompressCallback then
 * finishes the activity with the output path. On capture failure it clears the loading indicator
 * and shows a toast.
 */
package camera2;

import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import android.text.TextUtils;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;

import top.zibin.luban.Luban;

import java.io.File;

public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final PzStTakePhotoActivity activity;

    public final File photoFile;

    public PhotoSaveCallback(PzStTakePhotoActivity activity, File photoFile) {
        this.activity = activity;
        this.photoFile = photoFile;
    }


    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        PzStTakePhotoActivity activity = this.activity;
        // Compress the saved photo into the app's pictures directory
        Luban.Builder builder = Luban.with(activity);
        File file = this.photoFile;
        builder.load(file);
        // Luban's ignoreBy threshold is in kilobytes, so files under about 4 MB are left
        // uncompressed.
        builder.ignoreBy(4096);
        builder.setTargetDir(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
        // The predicate rejects empty paths and paths ending in .gif in any letter case; for
        // example a path ending in IMG.GIF is rejected.
        builder.filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")));
        // The listener reports the path of the compressed file that the compressor hands it.
        builder.setCompressListener(new CompressCallback(activity, file));
        builder.launch();
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        BActivity activity = this.activity;
        activity.dismissLoading();
        Toast.makeText(activity, "拍照失败", Toast.LENGTH_SHORT).show();
    }


}
