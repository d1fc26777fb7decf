package com.melsano.tbxapp.utils.ActivityResultContract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

import api.FileProviderAuthority;

/**
 * Opens the system camera, which writes the photo to a new file in the app's pictures folder, and
 * gives back that file's path, or null when no photo was taken. The input flag is the caller's
 * request to take the photo; the camera opens for either value.
 */
public class TakePhotoResultContract extends ActivityResultContract<Boolean, String> {

    /**
     * The file the camera was asked to write; kept from createIntent until the result comes back.
     */
    private static File photoFile;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Boolean input) {
        photoFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, FileProviderAuthority.fileProviderAuthority, photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        // A cancelled camera, or one that wrote nothing, gives null.
        if (resultCode != Activity.RESULT_OK || photoFile == null || !photoFile.isFile() || photoFile.length() == 0) {
            return null;
        }
        return photoFile.getAbsolutePath();
    }
}
