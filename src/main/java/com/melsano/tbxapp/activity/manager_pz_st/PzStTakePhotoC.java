/*
 * Activity-result contract that launches PzStTakePhotoActivity, ignoring the String input, and
 * turns its reply into the photo file path read from the photoFilePath extra.
 */
package com.melsano.tbxapp.activity.manager_pz_st;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PzStTakePhotoC extends ActivityResultContract<String,String> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, String input) {
        return new Intent(context, PzStTakePhotoActivity.class);
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            return intent.getStringExtra("photoFilePath");
        }
        // Any result other than RESULT_OK, such as a cancel, yields an empty string.
        return "";
    }
}
