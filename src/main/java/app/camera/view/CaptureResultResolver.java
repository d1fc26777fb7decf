/*
 * Connects a future built through CallbackToFutureAdapter to the camera info. Each attachCompleter
 * call wraps the completer in a CaptureResultCompleter, appends it to the caller's pending list,
 * and passes it to f on the camera info together with v.a_2.a().
 */
package app.camera.view;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.q_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CaptureResultResolver implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.view.a_2 impl;
    public final CameraInfo cameraInfo;
    public final List pending;

    public CaptureResultResolver(q_2 cameraInfo, androidx.camera.view.a_2 impl, ArrayList pending) {
        this.impl = impl;
        this.cameraInfo = cameraInfo;
        this.pending = pending;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.impl.getClass();
        CaptureResultCompleter captureResultCompleter = new CaptureResultCompleter(completer, this.cameraInfo);
        // The list belongs to the caller and is only appended to here. Nothing in this class
        // removes entries.
        this.pending.add(captureResultCompleter);
        ((q_2) this.cameraInfo).f(v.a_2.a(), captureResultCompleter);
        // CallbackToFutureAdapter uses the returned string only as a debug label for the future.
        return "waitForCaptureResult";
    }
}
