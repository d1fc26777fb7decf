package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that EnTakePhotoActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class EnTakePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat seekPhoto;

    @NonNull
    public final AppCompatImageView capture;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView gradeText;

    public EnTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat seekPhoto, @NonNull AppCompatImageView capture, @NonNull PreviewView previewView, @NonNull AppCompatTextView gradeText) {
        this.rootView = rootView;
        this.seekPhoto = seekPhoto;
        this.capture = capture;
        this.previewView = previewView;
        this.gradeText = gradeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
