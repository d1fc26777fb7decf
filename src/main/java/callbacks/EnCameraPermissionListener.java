package callbacks;

import com.hjq.permissions.permission.PermissionLists;
import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;

import app.capture.EnPermissionGrantedListener;

import dialog.PromptDialog;

/**
 * Answer of the English camera screen's permission prompt: whatever the button, the camera
 * permission is asked for, and once granted the camera starts.
 */
public final class EnCameraPermissionListener implements PromptDialog.PromptCallback {
    public final EnTakePhotoActivity activity;

    public EnCameraPermissionListener(EnTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int result) {
        activity.requestPermission(PermissionLists.getCameraPermission(), new EnPermissionGrantedListener(activity));
    }
}
