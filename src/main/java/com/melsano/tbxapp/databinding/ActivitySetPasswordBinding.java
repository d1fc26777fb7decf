/*
 * Binds the activity_set_password layout's ten views to public final fields: three CustomEditText
 * inputs, five ImageViews and two TextViews. Either inflate method builds the layout unattached,
 * attaches it to a parent when asked, and passes the root to bind. bind finds each id in
 * declaration order and returns a binding only when all ten exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.CustomEditText;

/**
 * @noinspection all
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtPwd;

  @NonNull
  public final CustomEditText edtYzm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHideShowPwd;

  @NonNull
  public final ImageView imgMobileIcon;

  @NonNull
  public final ImageView imgPwdIcon;

  @NonNull
  public final ImageView imgYzmIcon;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvReset;

  /**
   * Private and called only from bind, so every field of a constructed instance is a non-null view
   * found under the root.
   */
  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edtMobile, @NonNull CustomEditText edtPwd,
      @NonNull CustomEditText edtYzm, @NonNull ImageView imgBack,
      @NonNull ImageView imgHideShowPwd, @NonNull ImageView imgMobileIcon,
      @NonNull ImageView imgPwdIcon, @NonNull ImageView imgYzmIcon, @NonNull TextView tvGetYzm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.edtYzm = edtYzm;
    this.imgBack = imgBack;
    this.imgHideShowPwd = imgHideShowPwd;
    this.imgMobileIcon = imgMobileIcon;
    this.imgPwdIcon = imgPwdIcon;
    this.imgYzmIcon = imgYzmIcon;
    this.tvGetYzm = tvGetYzm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The three CustomEditText lookups run first, so a layout missing both edtPwd and tvReset
    // reports edtPwd.
    missingId: {
      id = R.id.edtMobile;
      CustomEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtPwd;
      CustomEditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edtYzm;
      CustomEditText edtYzm = rootView.findViewById(id);
      if (edtYzm == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Every lookup follows the same rule: a null result breaks out with id left at the id just
      // tried, and the remaining ids are skipped.
      id = R.id.imgHideShowPwd;
      ImageView imgHideShowPwd = rootView.findViewById(id);
      if (imgHideShowPwd == null) {
        break missingId;
      }

      id = R.id.imgMobileIcon;
      ImageView imgMobileIcon = rootView.findViewById(id);
      if (imgMobileIcon == null) {
        break missingId;
      }

      id = R.id.imgPwdIcon;
      ImageView imgPwdIcon = rootView.findViewById(id);
      if (imgPwdIcon == null) {
        break missingId;
      }

      id = R.id.imgYzmIcon;
      ImageView imgYzmIcon = rootView.findViewById(id);
      if (imgYzmIcon == null) {
        break missingId;
      }

      id = R.id.tvGetYzm;
      TextView tvGetYzm = rootView.findViewById(id);
      if (tvGetYzm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((LinearLayout) rootView, edtMobile, edtPwd, edtYzm,
          imgBack, imgHideShowPwd, imgMobileIcon, imgPwdIcon, imgYzmIcon, tvGetYzm, tvReset);
    }
    // Only reached through a break; a successful pass returns inside the block, so this line
    // always sees the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
