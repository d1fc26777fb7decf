/*
 * Gives typed access to the views of the activity_registern layout, whose root is a LinearLayout.
 * inflate turns the layout into a view tree and delegates to bind. bind looks up thirteen ids in a
 * fixed order, and the three edit fields are typed as CustomEditText rather than plain EditText.
 * Only when every lookup succeeds does bind call the private constructor. The first id not found
 * ends binding with an exception that names it.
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
 * 注册页面
 */
public final class ActivityRegisternBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a CustomEditText; the typed assignment in bind throws
   * ClassCastException for any other view class. The same holds for edtPwd and edtYzm.
   */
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
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Called only from bind, after all thirteen lookups have produced non-null views.
   */
  private ActivityRegisternBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edtMobile, @NonNull CustomEditText edtPwd,
      @NonNull CustomEditText edtYzm, @NonNull ImageView imgBack, @NonNull ImageView imgHideShowPwd,
      @NonNull ImageView imgMobileIcon, @NonNull ImageView imgPwdIcon,
      @NonNull ImageView imgYzmIcon, @NonNull TextView tvAgreement, @NonNull TextView tvGetYzm,
      @NonNull TextView tvPrivacyStatement, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.edtYzm = edtYzm;
    this.imgBack = imgBack;
    this.imgHideShowPwd = imgHideShowPwd;
    this.imgMobileIcon = imgMobileIcon;
    this.imgPwdIcon = imgPwdIcon;
    this.imgYzmIcon = imgYzmIcon;
    this.tvAgreement = tvAgreement;
    this.tvGetYzm = tvGetYzm;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only on request, so bind always gets the layout's
    // own root rather than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_registern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisternBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    // A null result from any lookup breaks out of this block to the exception below; the return is
    // reached only when every view was found.
    missingId: {
      id = R.id.edtMobile;
      // findViewById infers its result type from this assignment, so a found view of the wrong
      // class fails with ClassCastException rather than breaking to the missing-id path.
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

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvGetYzm;
      TextView tvGetYzm = rootView.findViewById(id);
      if (tvGetYzm == null) {
        break missingId;
      }

      id = R.id.tvPrivacyStatement;
      TextView tvPrivacyStatement = rootView.findViewById(id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here even after all lookups have passed.
      return new ActivityRegisternBinding((LinearLayout) rootView, edtMobile, edtPwd, edtYzm,
          imgBack, imgHideShowPwd, imgMobileIcon, imgPwdIcon, imgYzmIcon, tvAgreement, tvGetYzm,
          tvPrivacyStatement, tvRegister, tvUserAgreement);
    }
    // Example: if tvGetYzm is absent, the nine lookups before it succeed, id equals R.id.tvGetYzm,
    // and getResourceName yields a name of the form package:id/tvGetYzm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
