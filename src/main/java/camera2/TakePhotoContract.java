package camera2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.manager_pz_st.PzStTakePhotoActivity;

import contract.ResultContract;

/**
 * Opens the photo activity and turns its result into the saved file path.
 */
public final class TakePhotoContract extends ResultContract {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Object input) {
        String fileName = (String) input;
        return new Intent(context, PzStTakePhotoActivity.class);
    }

    @Override
    public Object parseResult(int resultCode, @Nullable Intent intent) {
        // Any result other than RESULT_OK, including cancel, yields an empty string rather than
        // null.
        return resultCode == Activity.RESULT_OK
                ? intent.getStringExtra("photoFilePath")
                : "";
    }
}
