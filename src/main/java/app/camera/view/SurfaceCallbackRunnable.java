/*
 * Runs one of two surface hand-offs, chosen by kind. Kind 0 drops the implementation's current
 * request if it is the given one, and runs any pending release listener. Any other value installs
 * a new SurfaceTexture in a SphericalGLSurfaceView and releases the old texture and surface. owner
 * and payload are untyped and cast per branch, so kind must match the objects passed in.
 */
package app.camera.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.Iterator;

public final class SurfaceCallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SurfaceCallbackRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Drop a finished surface request from the TextureView
                androidx.camera.view.e_2 implementation = (androidx.camera.view.e_2) owner;
                SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                SurfaceRequest oldRequest = implementation.h;
                // The check is by identity. A newer request that has replaced the finished one
                // stays in place, and only a matching request and its future g are dropped.
                if (oldRequest != null && oldRequest == surfaceRequest) {
                    implementation.h = null;
                    implementation.g = null;
                }
                // The release listener is run and cleared whether or not the request matched.
                androidx.camera.view.c_2.a_2 releaseListener = implementation.l;
                if (releaseListener != null) {
                    ((ViewReleaseTask) releaseListener).release();
                    implementation.l = null;
                    return;
                }
                return;
            default:
                // Swap in a new video surface and release the old one
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) owner;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                // The old texture and surface are captured before the fields are overwritten, so
                // they can still be released afterwards.
                SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.g;
                Surface oldSurface = sphericalGLSurfaceView.h;
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = newSurface;
                Iterator it = sphericalGLSurfaceView.a.iterator();
                // Listeners are given the new surface before the old texture and surface are
                // released.
                while (it.hasNext()) {
                    ((SphericalGLSurfaceView.b_2) it.next()).onVideoSurfaceCreated(newSurface);
                }
                // Both old values are null-checked, because either may never have been set.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
        }
    }
}
