/*
 * Wraps an android.media.ImageReader behind the n0_2 interface, making every reader call while
 * holding one lock object so getters, image acquisition, listener changes and close cannot
 * interleave. Acquired Images are wrapped in androidx.camera.core.a_2. g installs an
 * ImageAvailableListener and clears listenerCleared, d sets the flag and removes the listener, and
 * ImageAvailableListener reads that flag under the same lock before posting work.
 */
package media;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

import threading.MainHandler;

@RequiresApi(21)
public class ImageReaderProxy implements androidx.camera.core.impl.n0_2 {
    /**
     * Also locked by ImageAvailableListener when it reads listenerCleared.
     */
    public final Object lock = new Object();

    /**
     * Starts true, so no work is posted before g is called. g sets it false and d sets it true
     * again.
     */
    @GuardedBy("mLock")
    public boolean listenerCleared = true;

    @GuardedBy("mLock")
    public final ImageReader imageReader;

    public ImageReaderProxy(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override // androidx.camera.core.impl.n0_2
    @Nullable
    public androidx.camera.core.k_2 b() {
        Image image;
        synchronized (this.lock) {
            // Returns the newest image or null. A RuntimeException with the message
            // 'ImageReaderContext is not initialized' counts as no image and gives null; any other
            // RuntimeException propagates.
            try {
                image = this.imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            // When no image is available the caller gets null rather than a wrapper.
            if (image == null) {
                return null;
            }
            return new androidx.camera.core.a_2(image);
        }
    }

    @Override // androidx.camera.core.impl.n0_2
    public final int c() {
        int imageFormat;
        synchronized (this.lock) {
            imageFormat = this.imageReader.getImageFormat();
        }
        return imageFormat;
    }

    @Override // androidx.camera.core.impl.n0_2
    public final void close() {
        // Closing under the lock keeps it from overlapping an acquisition or a listener change on
        // another thread.
        synchronized (this.lock) {
            this.imageReader.close();
        }
    }

    @Override // androidx.camera.core.impl.n0_2
    public final void d() {
        synchronized (this.lock) {
            this.listenerCleared = true;
            this.imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override // androidx.camera.core.impl.n0_2
    public final int e() {
        int maxImages;
        synchronized (this.lock) {
            maxImages = this.imageReader.getMaxImages();
        }
        return maxImages;
    }

    @Override // androidx.camera.core.impl.n0_2
    @Nullable
    public androidx.camera.core.k_2 f() {
        Image image;
        synchronized (this.lock) {
            // Same handling as b, but takes the next queued image instead of the newest one.
            try {
                image = this.imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image == null) {
                return null;
            }
            return new androidx.camera.core.a_2(image);
        }
    }

    @Override // androidx.camera.core.impl.n0_2
    public final void g(@NonNull androidx.camera.core.impl.n0_2.a_2 listener, @NonNull Executor executor) {
        synchronized (this.lock) {
            // Clearing the flag lets the new listener's callbacks post tasks. Callbacks arrive on
            // the handler from MainHandler.get(), and the given listener then runs on the given
            // executor.
            this.listenerCleared = false;
            this.imageReader.setOnImageAvailableListener(new ImageAvailableListener(this, executor, listener), MainHandler.get());
        }
    }

    @Override // androidx.camera.core.impl.n0_2
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            height = this.imageReader.getHeight();
        }
        return height;
    }

    @Override // androidx.camera.core.impl.n0_2
    @Nullable
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.imageReader.getSurface();
        }
        return surface;
    }

    @Override // androidx.camera.core.impl.n0_2
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            width = this.imageReader.getWidth();
        }
        return width;
    }
}
