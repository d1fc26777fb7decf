/*
 * Camera screen for photographing a Chinese composition, or picking one from the gallery, before
 * it is sent for correction. onCreate builds the binding by hand, checking eight views and
 * throwing with the id of the first one missing, wires the click handler, sets a default grade,
 * then starts the camera if permission is granted or shows a prompt dialog otherwise. onClick
 * dispatches on view id: the grade toggle opens a popup that writes the chosen grade's name into
 * the text and its code into the tag, and picking or capturing hand the image on. A picked image
 * goes straight to H5ResultActivity with type 1, while a captured photo is written to a file and
 * handed to CnPhotoCaptureCallback. Nothing in this class assigns imageCapture, and capture clicks
 * return early while it is null.
 */
package com.melsano.tbxapp.activity.manager_ai_composition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import camera.CnCameraStartRunnable;

import app.capture.CnPhotoCaptureCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.dialog.XPopupZwGradle;

import databinding.CnTakePhotoBinding;

import dialog.PromptDialog;

import java.io.File;
import java.util.ArrayList;

import app.input.compat.CameraPermissionListener;

import picker.PhotoPicker;

import com.lxj.xpopup.core.PopupInfo;

import app.util2.ToastUtil;

import androidx.viewbinding.ViewBindings;

public class CnTakePhotoActivity extends BActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    public CnTakePhotoBinding binding;
    /**
     * Capture clicks do nothing while this is null.
     */
    public ImageCapture imageCapture;
    public PhotoPicker loadingDialog;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because setContentView attaches the root afterwards.
        View view = getLayoutInflater().inflate(R.layout.activity_chinese_take_photo, null, false);
        // missingId always names the view about to be looked up, so a failed lookup reports
        // exactly that view.
        int missingId = R.id.seekPhoto;
        LinearLayoutCompat seekPhoto = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.seekPhoto);
        if (seekPhoto != null) {
            missingId = R.id.capture;
            AppCompatImageView capture = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.capture);
            if (capture != null) {
                missingId = R.id.imgPic;
                // imgPic, ivDisplayImage and tvTitle are only checked for presence; the binding
                // keeps six views.
                if (ViewBindings.findChildViewById(view, R.id.imgPic) != null) {
                    missingId = R.id.backButton;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backButton);
                    if (backButton != null) {
                        missingId = R.id.ivDisplayImage;
                        if (ViewBindings.findChildViewById(view, R.id.ivDisplayImage) != null) {
                            missingId = R.id.mPreviewView;
                            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.mPreviewView);
                            if (previewView != null) {
                                missingId = R.id.grade_seek_toggle;
                                AppCompatTextView gradeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.grade_seek_toggle);
                                if (gradeText != null) {
                                    missingId = R.id.tvTitle;
                                    if (ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new CnTakePhotoBinding(root, seekPhoto, capture, backButton, previewView, gradeText);
                                        setContentView(root);
                                        setStatusBarLight();
                                        binding.backButton.setOnClickListener(this);
                                        binding.gradeText.setOnClickListener(this);
                                        binding.seekPhoto.setOnClickListener(this);
                                        binding.capture.setOnClickListener(this);
                                        // The text is what the user sees and the tag is the code
                                        // later sent as the grade extra, so both are set together
                                        // here and in the popup callback.
                                        binding.gradeText.setText("一年级");
                                        binding.gradeText.setTag("g1");
                                        loadingDialog = new PhotoPicker(this);
                                        // With camera permission, the provider future is requested
                                        // and the start runnable is queued on the main thread to
                                        // run once the provider is ready.
                                        if (XXPermissions.isGrantedPermission(currentActivity, PermissionLists.getCameraPermission())) {
                                            ListenableFuture<ProcessCameraProvider> listenableFuture = ProcessCameraProvider.getInstance(this);
                                            listenableFuture.addListener(new CnCameraStartRunnable(this, 2, listenableFuture), ContextCompat.getMainExecutor(this));
                                        } else {
                                            CameraPermissionListener listener = new CameraPermissionListener(this);
                                            // Without permission no camera is started here; the
                                            // dialog's listener takes over from this point.
                                            PromptDialog dialog = new PromptDialog(this, 26, listener);
                                            dialog.show();
                                        }
                                        // Returning skips the exception below, which is reached
                                        // only when some lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.grade_seek_toggle) {
            PopupInfo options = new PopupInfo();
            options.anchorView = binding.gradeText;
            // A new popup is built on each click and anchored to the grade text.
            BasePopupView zwGradle = new XPopupZwGradle(this, 1, gradle -> {
                // The display name goes into the text and the code into the tag.
                binding.gradeText.setText(gradle.getName());
                binding.gradeText.setTag(gradle.getNameCode());
            });
            zwGradle.popupInfo = options;
            zwGradle.show();
        } else if (viewId == R.id.seekPhoto) {
            // Picking is refused with a toast while the grade text equals exactly "年级".
            if (binding.gradeText.getText().equals("年级")) {
                ToastUtil.show("请先选择年级");
                return;
            }
            // The result arrives at CnPhotoResultListener, which opens the result screen.
            loadingDialog.pick(1, 0, false, new CnPhotoResultListener());
        } else if (viewId == R.id.capture) {
            // The same grade check as for picking, done before the camera is touched.
            if (binding.gradeText.getText().equals("年级")) {
                ToastUtil.show("请先选择年级");
                return;
            }
            if (imageCapture == null) {
                return;
            }
            showLoading();
            // Each photo gets a name from the current milliseconds in the app-specific pictures
            // directory, which needs no storage permission.
            File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "exam_" + System.currentTimeMillis() + ".jpg");
            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            // The callback runs on the main thread and receives this activity and the file the
            // photo is written to.
            imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(this),
                    new CnPhotoCaptureCallback(this, photoFile)
            );
        } else if (viewId == R.id.backButton) {
            finish();
        }
    }

    /**
     * Cancel does nothing, so the screen stays open for another try.
     */
    public final class CnPhotoResultListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onCancel() {
        }

        @Override
        public void onResult(ArrayList<LocalMedia> results) {
            if (!results.isEmpty()) {
                // Only the compressed copy's path is sent on, with no fallback to the original
                // path.
                String cfImagePath = results.get(0).getCompressPath();
                dismissLoading();
                // The tag holds the grade code from onCreate or from the popup.
                String grade = binding.gradeText.getTag().toString();
                Intent intent = new Intent(CnTakePhotoActivity.this, H5ResultActivity.class);
                intent.putExtra("imagePath", cfImagePath);
                intent.putExtra("grade", grade);
                // Type 1 makes H5ResultActivity run the Chinese correction.
                intent.putExtra("type", 1);
                startActivity(intent);
                // Finishing here means going back from the result screen skips this camera screen.
                finish();
            }
        }
    }


}
