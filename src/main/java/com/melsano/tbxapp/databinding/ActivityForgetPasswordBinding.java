/*
 * Gives typed access to the ten views of the activity_forget_password layout, none of them an
 * included sub-layout, so bind needs no nested binding. inflate builds the view tree from the
 * layout resource and delegates to bind. bind walks the ids in a fixed order, stops at the first
 * one that findViewById cannot resolve, and reports it by name in a NullPointerException. A
 * returned instance therefore has every field set.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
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

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; only the attachToParent flag decides whether addView runs,
    // and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root itself and all of its descendants, so these ids may sit at
    // any depth of the layout. The order of the lookups below decides which missing id gets
    // reported.
    missingId: {
      id = R.id.edtMobile;
      // The local is typed CustomEditText, so findViewById's generic result is cast on assignment.
      // A view of another class under this id fails with ClassCastException rather than reaching
      // the null check.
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

      // Reached only when all ten lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, edtMobile, edtPwd, edtYzm,
          imgBack, imgHideShowPwd, imgMobileIcon, imgPwdIcon, imgYzmIcon, tvGetYzm, tvReset);
    }
    // getResourceName yields the full package:type/entry form, so a missing tvReset produces a
    // message ending in id/tvReset after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
