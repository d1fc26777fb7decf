package app.input.compat;

import com.hjq.permissions.permission.PermissionLists;
import com.melsano.tbxapp.activity.manager_ai_composition.CnTakePhotoActivity;

import app.capture.CnPermissionGrantedListener;

import dialog.PromptDialog;

/**
 * Answer of the Chinese camera screen's permission prompt; target is that screen. (The player and
 * input-connection roles R8 had merged into this class are left out: no published version has
 * the renamed members they call.)
 */
public final class CameraPermissionListener implements PromptDialog.PromptCallback {

    public final Object target;

    public CameraPermissionListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(int result) {
        CnTakePhotoActivity activity = (CnTakePhotoActivity) target;
        // The result value is not read; every callback leads to the camera permission request.
        activity.requestPermission(PermissionLists.getCameraPermission(), new CnPermissionGrantedListener(activity));
    }
}
