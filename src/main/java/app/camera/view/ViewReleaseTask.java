/*
 * Detaches one view from the preview and the camera. If the preview's active reference still
 * points at this view, it clears it and sets the stream state to IDLE. It then cancels the view's
 * pending future without interrupting it. Last, it removes the view's entry from b of the camera's
 * g() result, marks that entry false, and queues a q0_2 on v.a_2.c().
 */
package app.camera.view;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.s0;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewReleaseTask implements androidx.camera.view.c_2.a_2 {
    public final PreviewView$a listener;
    public final androidx.camera.view.a_2 view;
    public final CameraInternal cameraInternal;

    public ViewReleaseTask(PreviewView$a listener, androidx.camera.view.a_2 view, CameraInternal cameraInternal) {
        this.listener = listener;
        this.view = view;
        this.cameraInternal = cameraInternal;
    }

    public final void release() {
        androidx.camera.view.a_2 view = this.view;
        AtomicReference state = this.listener.this$0.f;
        boolean shouldBeRemoved;
        // Clear the active observer only if it is still this one
        while (true) {
            // The loop repeats only while the reference still holds this view. If another view is
            // set, it stops without clearing, so a newer preview is left alone.
            if (!state.compareAndSet(view, null)) {
                if (state.get() != view) {
                    shouldBeRemoved = false;
                    break;
                }
            } else {
                shouldBeRemoved = true;
                break;
            }
        }
        if (shouldBeRemoved) {
            view.a(PreviewView.StreamState.IDLE);
        }
        Future captureFuture = view.e;
        if (captureFuture != null) {
            // cancel(false) does not interrupt a running task. e is nulled so the same future is
            // not cancelled again.
            captureFuture.cancel(false);
            view.e = null;
        }
        s0 stateObservable = this.cameraInternal.g();
        synchronized (stateObservable.b) {
            s0.a_2 removed = (s0.a_2) stateObservable.b.remove(view);
            if (removed != null) {
                // The entry's flag is set to false while the lock is held, before the follow-up
                // task is queued.
                removed.a.set(false);
                v.a_2.c().execute(new q0_2(stateObservable, removed));
            }
        }
    }
}
