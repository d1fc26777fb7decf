/*
 * Error callback that, for the stored camera id and size, calls D and then k on a VideoCapture
 * only when i(cameraId) holds; otherwise it does nothing. onError is marked as needing
 * RECORD_AUDIO, so callers must hold that permission.
 */
package media;

import android.util.Size;

import androidx.annotation.RequiresPermission;
import androidx.camera.core.VideoCapture;

public final class VideoCaptureRetryCallback implements androidx.camera.core.impl.f1_2.c_2 {
    public final VideoCapture videoCapture;
    public final String cameraId;
    public final Size resolution;

    @Override // androidx.camera.core.impl.f1_2.c_2
    @RequiresPermission("android.permission.RECORD_AUDIO")
    public final void onError() {
        VideoCapture videoCapture = this.videoCapture;
        String cameraId = this.cameraId;
        Size size = this.resolution;
        if (videoCapture.i(cameraId)) {
            videoCapture.D(size, cameraId);
            videoCapture.k();
        }
    }

    public VideoCaptureRetryCallback(VideoCapture videoCapture, String cameraId, Size size) {
        this.videoCapture = videoCapture;
        this.cameraId = cameraId;
        this.resolution = size;
    }
}
