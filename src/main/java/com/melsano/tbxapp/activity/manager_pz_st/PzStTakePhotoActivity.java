/*
 * Screen that produces one image file path and hands it to the caller through setResult with
 * RESULT_OK and the photoFilePath extra. onCreate builds the binding and then does one of two
 * things. If camera permission is already granted, it starts the preview. Otherwise it shows a
 * prompt whose callback requests the permission. The shutter button saves a JPEG into the app's
 * external Pictures folder through ImageCapture. The album button opens the picker, whose result
 * goes through PhotoResultCallback to finishWithPhoto.
 */
package com.melsano.tbxapp.activity.manager_pz_st;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.activity.BActivity;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import ui.binding.ActivityPzStBinding;

import dialog.PromptDialog;

import java.io.File;
import java.util.ArrayList;

import camera2.CameraGrantCallback;
import camera2.CameraStartRunnable;
import camera2.PhotoSaveCallback;

import picker.PhotoPicker;

import app.util2.JsonUtils;
import app.util2.ToastUtil;

import androidx.viewbinding.ViewBindings;

public class PzStTakePhotoActivity extends BActivity implements View.OnClickListener {

    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * onClick ignores shutter taps while this is null, so no loading indicator or output file is
     * created.
     */
    public ImageCapture imageCapture;
    public PhotoPicker photoPicker;
    public ActivityPzStBinding binding;

    /**
     * Dismisses the loading indicator shown by the shutter path, sets RESULT_OK with the path
     * under the photoFilePath key, and closes. The caller reads that extra from its result Intent.
     */
    public final void finishWithPhoto(String photoFilePath) {
        dismissLoading();
        Intent intent = new Intent();
        intent.putExtra("photoFilePath", photoFilePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.btnAlbumImport) {
            photoPicker.pick(1, 1, true, new PhotoResultCallback());
        } else if (id == R.id.btnTakePictures) {
            if (imageCapture == null) {
                return;
            }
            showLoading();
            // The name is built from the current time in milliseconds, giving exam_<millis>.jpg.
            // getExternalFilesDir points to app-specific storage, so no storage permission is
            // needed to write there.
            File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "exam_" + System.currentTimeMillis() + ".jpg");
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            // The main executor makes PhotoSaveCallback run on the UI thread, where it can touch
            // views. It receives the same File so it knows where the image was written.
            imageCapture.takePicture(
                    outputFileOptions,
                    ContextCompat.getMainExecutor(this),
                    new PhotoSaveCallback(this, photoFile)
            );
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent because setContentView below attaches the root.
        View root = getLayoutInflater().inflate(R.layout.activity_pz_st, null, false);
        // 依次查找布局中必需的子View，缺失时抛出异常
        int missingId = R.id.btnAlbumImport;
        // missingId is updated before each lookup, so the final exception names the first view
        // that was absent.
        LinearLayoutCompat selectPhotosView = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.btnAlbumImport);
        if (selectPhotosView != null) {
            missingId = R.id.btnTakePictures;
            AppCompatImageView shootImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.btnTakePictures);
            if (shootImage != null) {
                missingId = R.id.imgPic;
                // imgPic and ivDisplayImage are only checked for presence and are not kept in the
                // binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgPic) != null) {
                    missingId = R.id.ivClose;
                    AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivClose);
                    if (back != null) {
                        missingId = R.id.ivDisplayImage;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivDisplayImage) != null) {
                            missingId = R.id.mPreviewView;
                            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(root, R.id.mPreviewView);
                            if (previewView != null) {
                                ConstraintLayout layout = (ConstraintLayout) root;
                                binding = new ActivityPzStBinding(layout, selectPhotosView, shootImage, back, previewView);
                                setContentView(layout);

                                binding.shootImage.setOnClickListener(this);
                                binding.selectPhotosView.setOnClickListener(this);
                                binding.back.setOnClickListener(this);
                                photoPicker = new PhotoPicker(this);

                                setStatusBarLight();

                                // Permission is checked once per onCreate. If it is granted,
                                // CameraStartRunnable runs on the main thread once the
                                // ProcessCameraProvider future completes.
                                if (XXPermissions.isGrantedPermission(currentActivity, PermissionLists.getCameraPermission())) {
                                    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
                                    cameraProviderFuture.addListener(
                                            new CameraStartRunnable(this, 3, cameraProviderFuture),
                                            ContextCompat.getMainExecutor(this)
                                    );
                                } else {
                                    // If permission is not granted, the prompt is shown first and
                                    // the system request is made only from its callback.
                                    // CameraGrantCallback receives the outcome of that request.
                                    PromptDialog.PromptCallback permissionAction = res -> requestPermission(PermissionLists.getCameraPermission(), new CameraGrantCallback(this));
                                    new PromptDialog(this, 26, permissionAction).show();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Receives the picker outcome. Cancelling only shows a toast and keeps this screen open.
     */
    public final class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public final void onCancel() {
            ToastUtil.show("你已取消选择");
        }

        @Override
        public final void onResult(ArrayList<LocalMedia> result) {
            JsonUtils.logObject(result);
            // An empty result does nothing. Only the first item is used: its compressed copy is
            // preferred when the picker reports one, otherwise its real path.
            if (!result.isEmpty()) {
                if (result.get(0).isCompressed()) {
                    finishWithPhoto(result.get(0).getCompressPath());
                } else {
                    finishWithPhoto(result.get(0).getRealPath());
                }
            }
        }
    }
}
