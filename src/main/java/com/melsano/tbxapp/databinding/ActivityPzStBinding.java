/*
 * Binds the six required views of the activity_pz_st layout to typed fields under a
 * ConstraintLayout root: a CameraX PreviewView, four AppCompat image views and a
 * LinearLayoutCompat. There is no app bar here, so bind does only plain lookups. They run in
 * declaration order, and bind throws for the first ID it does not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityPzStBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as ConstraintLayout.
   */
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

  /**
   * A PreviewView shows camera frames only after the caller connects it to a CameraX preview use
   * case; this binding holds just the reference.
   */
  @NonNull
  public final PreviewView mPreviewView;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private ActivityPzStBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAlbumImport, @NonNull AppCompatImageView btnTakePictures,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDisplayImage, @NonNull PreviewView mPreviewView) {
    this.rootView = rootView;
    this.btnAlbumImport = btnAlbumImport;
    this.btnTakePictures = btnTakePictures;
    this.imgPic = imgPic;
    this.ivClose = ivClose;
    this.ivDisplayImage = ivDisplayImage;
    this.mPreviewView = mPreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPzStBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPzStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which bind
    // requires. addView then attaches it when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pz_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPzStBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id set to that view's ID, which skips the constructor.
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

      id = R.id.mPreviewView;
      PreviewView mPreviewView = rootView.findViewById(id);
      if (mPreviewView == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityPzStBinding((ConstraintLayout) rootView, btnAlbumImport, btnTakePictures,
          imgPic, ivClose, ivDisplayImage, mPreviewView);
    }
    // getResourceName maps the missing ID to a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
