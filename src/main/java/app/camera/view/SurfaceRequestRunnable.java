/*
 * When run, passes one surface request to a on the k field of the listener's outer PreviewView, so
 * the call can be posted to an executor.
 */
package app.camera.view;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewView$a;

public final class SurfaceRequestRunnable implements Runnable {
    public final PreviewView$a listener;
    public final SurfaceRequest request;

    public SurfaceRequestRunnable(PreviewView$a listener, SurfaceRequest surfaceRequest) {
        this.listener = listener;
        this.request = surfaceRequest;
    }

    @Override
    public final void run() {
        this.listener.this$0.k.a(this.request);
    }
}
