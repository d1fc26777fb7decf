package app.input.compat;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.hjq.permissions.permission.PermissionLists;
import com.melsano.tbxapp.activity.manager_ai_composition.CnTakePhotoActivity;

import app.capture.CnPermissionGrantedListener;

import dialog.PromptDialog;

/**
 * One object serves several callback roles. target's required type depends on which role is
 * invoked, and a wrong pairing fails at the cast.
 */
public final class CameraPermissionListener implements ContentCommitHost, ListenerSet.Event, com.google.android.exoplayer2.source.rtsp.b_2.a_2, PromptDialog.PromptCallback {

    public final Object target;

    public CameraPermissionListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(int result) {
        CnTakePhotoActivity activity = (CnTakePhotoActivity) target;
        int defaultCode = CnTakePhotoActivity.defaultCode;
        // The result value is not read; every callback leads to the camera permission request.
        activity.requestPermission(PermissionLists.getCameraPermission(), new CnPermissionGrantedListener(activity));
    }

    @Override
    public final void invoke(Object o) {
        SimpleBasePlayer.F((SimpleBasePlayer.State) target, (Player.Listener) o);
    }
}
