/*
 * Error callback that, for a stored camera id, config and size, gathers the capture requests held
 * by an ImageCapture's F and calls z(). When i(cameraId) holds, it stores the result of B in z,
 * resubmits the gathered requests through F.d in order, and calls y and then k.
 */
package media;

import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageCaptureRetryCallback implements androidx.camera.core.impl.f1_2.c_2 {
    public final ImageCapture imageCapture;
    public final String cameraId;
    public final androidx.camera.core.impl.j0_2 config;
    public final Size resolution;

    @Override // androidx.camera.core.impl.f1_2.c_2
    public final void onError() {
        List<ImageCapture.i_2> emptyList;
        ImageCapture imageCapture = this.imageCapture;
        String cameraId = this.cameraId;
        androidx.camera.core.impl.j0_2 config = this.config;
        Size size = this.resolution;
        ImageCapture.j_2 requestProcessor = imageCapture.F;
        if (requestProcessor != null) {
            synchronized (requestProcessor.h) {
                // Copying and clearing a inside one block on h means code that also locks h cannot
                // add a request between the two steps.
                emptyList = new ArrayList<>(requestProcessor.a);
                requestProcessor.a.clear();
                ImageCapture.i_2 currentRequest = requestProcessor.b;
                requestProcessor.b = null;
                if (currentRequest != null) {
                    CallbackToFutureAdapter.c_2 currentFuture = requestProcessor.c;
                    if (currentFuture != null) {
                        // The in-flight request b is kept only if its future c was actually
                        // cancelled, and it goes first. Example: queue [r1, r2] with in-flight r0
                        // whose cancel succeeds gives [r0, r1, r2]; if cancel returns false the
                        // list is [r1, r2].
                        if (currentFuture.cancel(true)) {
                            emptyList.add(0, currentRequest);
                        }
                    }
                }
            }
        } else {
            // With no F there are no requests to carry over.
            emptyList = Collections.emptyList();
        }
        imageCapture.z();
        // Rebuilding happens only when i(cameraId) holds; otherwise the drained requests are not
        // resubmitted.
        if (imageCapture.i(cameraId)) {
            imageCapture.z = imageCapture.B(cameraId, config, size);
            // F is read again after B runs. If it is null, the gathered requests are not
            // resubmitted and are dropped.
            if (imageCapture.F != null) {
                for (ImageCapture.i_2 request : emptyList) {
                    imageCapture.F.d(request);
                }
            }
            imageCapture.y(imageCapture.z.e());
            imageCapture.k();
        }
    }

    public ImageCaptureRetryCallback(ImageCapture imageCapture, String cameraId, androidx.camera.core.impl.j0_2 config, Size size) {
        this.imageCapture = imageCapture;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = size;
    }
}
