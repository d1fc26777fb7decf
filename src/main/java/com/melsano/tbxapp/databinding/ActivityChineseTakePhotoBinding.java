/*
 * Gives typed access to the activity_chinese_take_photo layout: a ConstraintLayout root with a
 * LinearLayoutCompat, four AppCompatImageViews, a CameraX PreviewView and two AppCompatTextViews.
 * Both inflate overloads end in bind, which looks up eight ids in a fixed order. bind builds the
 * binding only when all eight are present and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityChineseTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat container, not a Button, so click listeners and styling are set on the
   * layout itself.
   */
  @NonNull
  public final LinearLayoutCompat btnAlbumImport;

  @NonNull
  public final AppCompatImageView btnTakePictures;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDisplayImage;

  /**
   * The androidx.camera.view PreviewView from the layout; this binding only holds it, and nothing
   * here attaches a camera to it.
   */
  @NonNull
  public final PreviewView mPreviewView;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private ActivityChineseTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAlbumImport, @NonNull AppCompatImageView btnTakePictures,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDisplayImage, @NonNull PreviewView mPreviewView,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAlbumImport = btnAlbumImport;
    this.btnTakePictures = btnTakePictures;
    this.imgPic = imgPic;
    this.ivClose = ivClose;
    this.ivDisplayImage = ivDisplayImage;
    this.mPreviewView = mPreviewView;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only sets layout params, and the addView
    // below attaches the root when asked, failing with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_chinese_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseTakePhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAlbumImport;
      // The implicit cast means a view of another type under this id throws ClassCastException
      // rather than taking the missing-view path.
      LinearLayoutCompat btnAlbumImport = rootView.findViewById(id);
      if (btnAlbumImport == null) {
        break missingId;
      }

      id = R.id.btnTakePictures;
      AppCompatImageView btnTakePictures = rootView.findViewById(id);
      if (btnTakePictures == null) {
        break missingId;
      }

      id = R.id.imgPic;
      AppCompatImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDisplayImage;
      AppCompatImageView ivDisplayImage = rootView.findViewById(id);
      if (ivDisplayImage == null) {
        break missingId;
      }

      id = R.id.mPreviewView;
      // The view found under R.id.mPreviewView must be a PreviewView or a subclass for this
      // assignment to succeed.
      PreviewView mPreviewView = rootView.findViewById(id);
      if (mPreviewView == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element fails here
      // even after every child was found.
      return new ActivityChineseTakePhotoBinding((ConstraintLayout) rootView, btnAlbumImport,
          btnTakePictures, imgPic, ivClose, ivDisplayImage, mPreviewView, tvGrade, tvTitle);
    }
    // If ivClose is the first view absent, id equals R.id.ivClose at this point, so the message
    // names ivClose even when tvGrade or tvTitle are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
