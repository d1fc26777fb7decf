/*
 * Collects typed references to the close icon, the list, the two action texts and the version text
 * of the dialog_apk_update_hint layout, under a LinearLayout root. The inflate overloads create
 * the view tree and call bind. bind checks the five child IDs in order and throws as soon as one
 * is absent, so a returned instance always has every view set.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogApkUpdateHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as the platform ListView class, so any view found under listViewJournal must be a
   * ListView or a subclass of it.
   */
  @NonNull
  public final ListView listViewJournal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvVersionName;

  private DialogApkUpdateHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ListView listViewJournal, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.listViewJournal = listViewJournal;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the dialog root is added to a parent only by the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apk_update_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkUpdateHintBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // The order of the lookups decides which ID is reported when several are missing; only the
    // first one is named.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.listViewJournal;
      ListView listViewJournal = rootView.findViewById(id);
      if (listViewJournal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogApkUpdateHintBinding((LinearLayout) rootView, imgClose, listViewJournal,
          tvCancel, tvConfirm, tvVersionName);
    }
    // For example, if img_close and tv_confirm are both missing, the first break happens at
    // img_close, so only img_close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
