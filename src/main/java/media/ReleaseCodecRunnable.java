/*
 * Deferred MediaCodec release. When run, it releases the codec only if shouldRelease was true at
 * construction and the codec is non-null; otherwise it does nothing.
 */
package media;

import android.media.MediaCodec;

public final class ReleaseCodecRunnable implements Runnable {
    public final boolean shouldRelease;
    public final MediaCodec codec;

    @Override // java.lang.Runnable
    public final void run() {
        if (this.shouldRelease) {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        }
    }

    public ReleaseCodecRunnable(boolean shouldRelease, MediaCodec mediaCodec) {
        this.shouldRelease = shouldRelease;
        this.codec = mediaCodec;
    }
}
