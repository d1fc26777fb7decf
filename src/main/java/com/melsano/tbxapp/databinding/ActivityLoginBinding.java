/*
 * Binds the activity_login layout, rooted in a LinearLayout, to final typed fields for its edit
 * texts, images and text views. Instances come from inflate, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind, or from bind applied to an existing root. bind
 * checks seventeen view ids in declaration order and returns a binding only if all are present. If
 * one is absent, it throws NullPointerException carrying that id's resource name, and the later
 * ids go unchecked.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; no lookup produces it, because bind casts the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomEditText, so bind's assignment fails with ClassCastException if the
   * layout puts another view class under this id.
   */
  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtPwd;

  @NonNull
  public final CustomEditText edtPwd1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHideShowPwd;

  @NonNull
  public final ImageView imgMobileIcon;

  @NonNull
  public final ImageView imgYzm;

  @NonNull
  public final ImageView imgYzmIcon;

  @NonNull
  public final ImageView imgYzmIcon1;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private: the only caller is bind, after every view has been found, which keeps each field
   * non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText edtMobile,
      @NonNull CustomEditText edtPwd, @NonNull CustomEditText edtPwd1, @NonNull ImageView imgBack,
      @NonNull ImageView imgHideShowPwd, @NonNull ImageView imgMobileIcon,
      @NonNull ImageView imgYzm, @NonNull ImageView imgYzmIcon, @NonNull ImageView imgYzmIcon1,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvLoginUser,
      @NonNull TextView tvPrivacyStatement, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.edtPwd1 = edtPwd1;
    this.imgBack = imgBack;
    this.imgHideShowPwd = imgHideShowPwd;
    this.imgMobileIcon = imgMobileIcon;
    this.imgYzm = imgYzm;
    this.imgYzmIcon = imgYzmIcon;
    this.imgYzmIcon1 = imgYzmIcon1;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginUser = tvLoginUser;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container until the caller adds it, for example
    // by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself; that is what bind expects, and
    // attachToParent is honoured by the addView call instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so after any break id names exactly the view
    // that was not found. For example, if tvLogin is missing, the twelve lookups before it
    // succeed, the break leaves id as R.id.tvLogin, and tvLoginUser and the ids after it are never
    // searched.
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

      id = R.id.edtPwd1;
      CustomEditText edtPwd1 = rootView.findViewById(id);
      if (edtPwd1 == null) {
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

      id = R.id.imgYzm;
      ImageView imgYzm = rootView.findViewById(id);
      if (imgYzm == null) {
        break missingId;
      }

      id = R.id.imgYzmIcon;
      ImageView imgYzmIcon = rootView.findViewById(id);
      if (imgYzmIcon == null) {
        break missingId;
      }

      id = R.id.imgYzmIcon1;
      ImageView imgYzmIcon1 = rootView.findViewById(id);
      if (imgYzmIcon1 == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginUser;
      TextView tvLoginUser = rootView.findViewById(id);
      if (tvLoginUser == null) {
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

      // Reached only after all seventeen lookups succeed; the root cast assumes a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityLoginBinding((LinearLayout) rootView, edtMobile, edtPwd, edtPwd1, imgBack,
          imgHideShowPwd, imgMobileIcon, imgYzm, imgYzmIcon, imgYzmIcon1, llAgreement, tvAgreement,
          tvForgetPassword, tvLogin, tvLoginUser, tvPrivacyStatement, tvRegister, tvUserAgreement);
    }
    // Converts the failed id to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
