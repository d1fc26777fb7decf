/*
 * Keeps references to a camera screen's views: a ConstraintLayout root, a LinearLayoutCompat, two
 * AppCompatImageViews and a CameraX PreviewView. It has no inflate or bind method, so an instance
 * exists only after a caller has located all five views and passed them to the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPzStBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView shootImage;

    @NonNull
    public final LinearLayoutCompat selectPhotosView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView back;

    /**
     * The parameter named captureButton is stored in shootImage and switchButton is stored in
     * back. Both have the same type, so swapping the two image arguments still compiles but binds
     * each view to the other field.
     */
    public ActivityPzStBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView captureButton, @NonNull AppCompatImageView switchButton, @NonNull PreviewView previewView) {
        this.rootLayout = constraintLayout;
        this.selectPhotosView = linearLayoutCompat;
        this.shootImage = captureButton;
        this.back = switchButton;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
