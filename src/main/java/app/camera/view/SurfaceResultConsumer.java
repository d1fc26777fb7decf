/*
 * Receives a surface request's result, which it ignores. It then runs the SurfaceView
 * implementation's release listener g, if one is set, and clears it, so a second result does
 * nothing more.
 */
package app.camera.view;

import androidx.camera.core.SurfaceRequest;

import media.q0_2;

public final class SurfaceResultConsumer implements c1.a_2 {
    public final androidx.camera.view.d_2.b_2 callback;

    public SurfaceResultConsumer(androidx.camera.view.d_2.b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        androidx.camera.view.d_2.b_2 callback = this.callback;
        callback.getClass();
        q0_2.a("SurfaceViewImpl", "Safe to release surface.");
        androidx.camera.view.d_2 implementation = callback.this$0;
        androidx.camera.view.c_2.a_2 releaseListener = implementation.g;
        if (releaseListener != null) {
            ((ViewReleaseTask) releaseListener).release();
            implementation.g = null;
        }
    }
}
