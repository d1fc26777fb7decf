/*
 * Reacts to a PreviewView layout pass only when its width or height changed. A move that keeps the
 * same size does nothing.
 */
package app.camera.view;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView preview;

    public PreviewLayoutListener(PreviewView previewView) {
        this.preview = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean sizeChanged;
        PreviewView.ImplementationMode implementationMode = PreviewView.l;
        PreviewView previewView = this.preview;
        previewView.getClass();
        // Width and height are compared with the old bounds one at a time. Example: moving from
        // (0,0,100,200) to (10,10,110,210) keeps 100x200, so it counts as unchanged.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            sizeChanged = false;
        } else {
            sizeChanged = true;
        }
        if (sizeChanged) {
            previewView.a();
            u.k_2.a();
            previewView.getDisplay();
            previewView.getViewPort();
        }
    }
}
