/*
 * Runs once a provided surface may be released. It runs and clears any pending release listener,
 * then releases the surface. Finally it clears the implementation's current future and request,
 * but only where they are still the ones this task was built with.
 */
package app.camera.view;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import media.q0_2;

public final class SurfaceReleaseRunnable implements Runnable {
    public final androidx.camera.view.e_2 implementation;
    public final Surface surface;
    public final ListenableFuture surfaceFuture;
    public final SurfaceRequest request;

    public SurfaceReleaseRunnable(androidx.camera.view.e_2 implementation, Surface surface, CallbackToFutureAdapter.c_2 surfaceFuture, SurfaceRequest surfaceRequest) {
        this.implementation = implementation;
        this.surface = surface;
        this.surfaceFuture = surfaceFuture;
        this.request = surfaceRequest;
    }

    @Override
    public final void run() {
        androidx.camera.view.e_2 implementation = this.implementation;
        implementation.getClass();
        q0_2.a("TextureViewImpl", "Safe to release surface.");
        androidx.camera.view.c_2.a_2 releaseListener = implementation.l;
        if (releaseListener != null) {
            ((ViewReleaseTask) releaseListener).release();
            implementation.l = null;
        }
        // The surface is released even if the implementation has since moved on to a newer
        // request.
        this.surface.release();
        // These identity checks stop this task from wiping a newer future or request that was set
        // after it was created.
        if (implementation.g == this.surfaceFuture) {
            implementation.g = null;
        }
        if (implementation.h == this.request) {
            implementation.h = null;
        }
    }
}
