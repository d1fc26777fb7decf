/*
 * Binds the activity_login_fast layout, whose root is a NestedScrollView, to final typed view
 * fields. inflate inflates the layout and passes its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind resolves seventeen views by id plus the root itself,
 * in a fixed order. It stops at the first view that is absent and throws an exception carrying
 * that view's resource name, so a binding exists only when every field is filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.CustomEditText;

public final class ActivityLoginFastBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView; both are taken from the view passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtYzm;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as TextView, like imgLoginWx and imgLoginYzm, because bind assigns their lookups to
   * TextView variables; treating them as ImageView would not compile.
   */
  @NonNull
  public final TextView imgLoginKey;

  @NonNull
  public final TextView imgLoginWx;

  @NonNull
  public final TextView imgLoginYzm;

  @NonNull
  public final ImageView imgMobileIcon;

  @NonNull
  public final ImageView imgYzmIcon;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Not looked up by id: bind casts the root to this type, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTypeHonor;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginFastBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomEditText edtMobile, @NonNull CustomEditText edtYzm, @NonNull ImageView imgBack,
      @NonNull TextView imgLoginKey, @NonNull TextView imgLoginWx, @NonNull TextView imgLoginYzm,
      @NonNull ImageView imgMobileIcon, @NonNull ImageView imgYzmIcon,
      @NonNull LinearLayout llAgreement, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvAgreement, @NonNull TextView tvGetYzm, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTypeHonor, @NonNull TextView tvPrivacyStatement,
      @NonNull TextView tvRegister, @NonNull TextView tvTxt1, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtYzm = edtYzm;
    this.imgBack = imgBack;
    this.imgLoginKey = imgLoginKey;
    this.imgLoginWx = imgLoginWx;
    this.imgLoginYzm = imgLoginYzm;
    this.imgMobileIcon = imgMobileIcon;
    this.imgYzmIcon = imgYzmIcon;
    this.llAgreement = llAgreement;
    this.nestedScrollView = nestedScrollView;
    this.tvAgreement = tvAgreement;
    this.tvGetYzm = tvGetYzm;
    this.tvLogin = tvLogin;
    this.tvLoginTypeHonor = tvLoginTypeHonor;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvRegister = tvRegister;
    this.tvTxt1 = tvTxt1;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the caller chooses where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params from parent when one is given, so bind
    // always receives the NestedScrollView itself; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_login_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFastBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out at once with id naming
    // that view. For example, if tvGetYzm is absent, edtMobile through tvAgreement are found and
    // the root cast runs, then the break leaves id as R.id.tvGetYzm, and tvLogin and the ids after
    // it are never checked.
    missingId: {
      id = R.id.edtMobile;
      CustomEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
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

      id = R.id.imgLoginKey;
      TextView imgLoginKey = rootView.findViewById(id);
      if (imgLoginKey == null) {
        break missingId;
      }

      id = R.id.imgLoginWx;
      TextView imgLoginWx = rootView.findViewById(id);
      if (imgLoginWx == null) {
        break missingId;
      }

      id = R.id.imgLoginYzm;
      TextView imgLoginYzm = rootView.findViewById(id);
      if (imgLoginYzm == null) {
        break missingId;
      }

      id = R.id.imgMobileIcon;
      ImageView imgMobileIcon = rootView.findViewById(id);
      if (imgMobileIcon == null) {
        break missingId;
      }

      id = R.id.imgYzmIcon;
      ImageView imgYzmIcon = rootView.findViewById(id);
      if (imgYzmIcon == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      // Root cast, placed between lookups: if the root is not a NestedScrollView,
      // ClassCastException is thrown here before tvAgreement and the later ids are checked,
      // instead of the missing-id exception.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTypeHonor;
      TextView tvLoginTypeHonor = rootView.findViewById(id);
      if (tvLoginTypeHonor == null) {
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

      id = R.id.tvTxt1;
      TextView tvTxt1 = rootView.findViewById(id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast repeats the earlier one,
      // so both NestedScrollView arguments are the same view.
      return new ActivityLoginFastBinding((NestedScrollView) rootView, edtMobile, edtYzm, imgBack,
          imgLoginKey, imgLoginWx, imgLoginYzm, imgMobileIcon, imgYzmIcon, llAgreement,
          nestedScrollView, tvAgreement, tvGetYzm, tvLogin, tvLoginTypeHonor, tvPrivacyStatement,
          tvRegister, tvTxt1, tvUserAgreement);
    }
    // Reached only by a break; id is the lookup that failed, turned into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
