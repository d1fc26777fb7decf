/*
 * Turns the activity_composition_correct_english layout into a typed holder of eight views under a
 * ConstraintLayout root: a LinearLayoutCompat, four AppCompatImageViews, a CameraX PreviewView and
 * two AppCompatTextViews. Either inflate overload creates the tree and delegates to bind. bind
 * resolves each child by ID in declaration order and builds the object only after all eight are
 * found; otherwise it throws, naming the first missing one.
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

/**
 * Instances come only from bind, since the constructor is private, and the fields are final and
 * never reassigned.
 */
public final class ActivityCompositionCorrectEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final PreviewView mPreviewView;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCompositionCorrectEnglishBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompositionCorrectEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionCorrectEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false while parent is still passed, so the returned view is the
    // layout root and it keeps parent-derived layout params. The check below does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_composition_correct_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionCorrectEnglishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: every failed lookup breaks to the error path with id
    // still set to that view's resource ID.
    missingId: {
      id = R.id.btnAlbumImport;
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

      // findViewById's generic result is cast to the declared local type on assignment, so a view
      // of another class under this ID would throw ClassCastException here.
      id = R.id.mPreviewView;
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

      return new ActivityCompositionCorrectEnglishBinding((ConstraintLayout) rootView,
          btnAlbumImport, btnTakePictures, imgPic, ivClose, ivDisplayImage, mPreviewView, tvGrade,
          tvTitle);
    }
    // For example, if ivClose is absent, the first four lookups succeed and id ends as
    // R.id.ivClose. The message then gives that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
