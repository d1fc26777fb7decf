/*
 * Completes its future with null when b is called, then passes itself to h on the camera info it
 * was built with. CaptureResultResolver creates these objects, and PreviewFutureCallback passes
 * pending ones to the same h on failure.
 */
package app.camera.view;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.q_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultCompleter extends androidx.camera.core.impl.k_2 {
    public final CallbackToFutureAdapter.Completer completer;
    public final CameraInfo cameraInfo;

    public CaptureResultCompleter(CallbackToFutureAdapter.Completer completer, CameraInfo cameraInfo) {
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }

    @Override // androidx.camera.core.impl.k_2
    public final void b(@NonNull androidx.camera.core.impl.m_2 result) {
        this.completer.set(null);
        ((q_2) this.cameraInfo).h(this);
    }
}
