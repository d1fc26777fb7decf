package app.camera.view;

import android.view.PixelCopy;

import media.q0_2;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // Any code other than SUCCESS is logged as a failure with its value.
        if (copyResult == PixelCopy.SUCCESS) {
            q0_2.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            q0_2.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }
}
