/*
 * Handles the outcome of the preview's future. Both outcomes clear the impl's e field. On failure,
 * each entry in the pending list is also passed to h on the camera info, and then the list is
 * emptied.
 */
package app.camera.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreviewFutureCallback implements w.c_2 {
    public final androidx.camera.view.a_2 impl;
    public final List pending;
    public final CameraInfo cameraInfo;

    public PreviewFutureCallback(q_2 cameraInfo, androidx.camera.view.a_2 impl, ArrayList pending) {
        this.impl = impl;
        this.pending = pending;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        this.impl.e = null;
        List list = this.pending;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((q_2) this.cameraInfo).h((androidx.camera.core.impl.k_2) it.next());
            }
            // The list is cleared after the loop rather than inside it, because removing entries
            // during iteration would throw ConcurrentModificationException.
            list.clear();
        }
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        Void unused = (Void) obj;
        this.impl.e = null;
    }
}
