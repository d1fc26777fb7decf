/*
 * Launches the photo activity for a result and turns that result into a path string: the
 * photoFilePath extra on RESULT_OK, otherwise an empty string. A cancelled capture therefore
 * reaches the caller as "" and not as null.
 */
package camera2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;

import androidx.activity.result.contract.ActivityResultContract;

public final class TakePhotoContract extends ActivityResultContract<String, String> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, String input) {
        String fileName = input;
        return new Intent(context, PzStTakePhotoActivity.class);
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        return resultCode == Activity.RESULT_OK
                ? intent.getStringExtra("photoFilePath")
                : "";
    }
}
