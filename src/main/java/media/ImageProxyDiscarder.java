/*
 * Listener that takes the latest image through the reader's b(), logs it and closes it at once
 * through try-with-resources.
 */
package media;

import android.util.Log;

public final class ImageProxyDiscarder implements androidx.camera.core.impl.n0_2.a_2 {
    @Override // androidx.camera.core.impl.n0_2.a_2
    public final void a(androidx.camera.core.impl.n0_2 imageReaderProxy) {
        try (androidx.camera.core.k_2 imageProxy = imageReaderProxy.b()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + imageProxy);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
