/*
 * Keeps the views of a camera screen together: a ConstraintLayout root, a PreviewView from the
 * CameraX view library, an image view, a status text and a LinearLayoutCompat of controls. The
 * object only stores the references passed to its constructor and never looks views up itself, so
 * whoever builds it must already have found every one of them.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CameraPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat controlsLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView statusText;

    public CameraPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat controlsLayout,
            @NonNull AppCompatImageView imageView, @NonNull PreviewView previewView,
            @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.controlsLayout = controlsLayout;
        this.imageView = imageView;
        this.previewView = previewView;
        // All five references are assigned once here; the fields are final, so a binding can never
        // point at a different view later.
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root unchanged, widened to View.
        return rootView;
    }

}
