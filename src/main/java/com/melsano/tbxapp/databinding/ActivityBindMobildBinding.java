/*
 * Binds the activity_bind_mobild layout: a form with mobile, password and verification-code
 * fields, their icons, and two text actions. inflate builds the tree and passes the root to bind.
 * bind resolves the appBar include into its own ActivityBar1Binding first. It then looks up the
 * nine remaining views by ID, in declaration order. The first absent view stops the lookup with a
 * NullPointerException naming its ID, so a returned binding always has every field filled.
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

public final class ActivityBindMobildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding, not a view. It is built in bind from the view found under
   * the appBar ID.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * The three input fields are CustomEditText. The layout must declare that class, or a subclass,
   * under these IDs, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtPwd;

  @NonNull
  public final CustomEditText edtYzm;

  @NonNull
  public final ImageView imgHideShowPwd;

  @NonNull
  public final ImageView imgMobileIcon;

  @NonNull
  public final ImageView imgPwdIcon;

  @NonNull
  public final ImageView imgYzmIcon;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvGetYzm;

  private ActivityBindMobildBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull CustomEditText edtMobile,
      @NonNull CustomEditText edtPwd, @NonNull CustomEditText edtYzm,
      @NonNull ImageView imgHideShowPwd, @NonNull ImageView imgMobileIcon,
      @NonNull ImageView imgPwdIcon, @NonNull ImageView imgYzmIcon, @NonNull TextView tvBindMobile,
      @NonNull TextView tvGetYzm) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.edtYzm = edtYzm;
    this.imgHideShowPwd = imgHideShowPwd;
    this.imgMobileIcon = imgMobileIcon;
    this.imgPwdIcon = imgPwdIcon;
    this.imgYzmIcon = imgYzmIcon;
    this.tvBindMobile = tvBindMobile;
    this.tvGetYzm = tvGetYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters, and attaching happens separately below. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_mobild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobildBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so a break leaves the missing one for the message
    // after the block.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The include is bound before any other lookup. An exception raised by
      // ActivityBar1Binding.bind propagates from here, before edtMobile and the later views are
      // checked.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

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

      id = R.id.tvBindMobile;
      TextView tvBindMobile = rootView.findViewById(id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tvGetYzm;
      TextView tvGetYzm = rootView.findViewById(id);
      if (tvGetYzm == null) {
        break missingId;
      }

      // This point is only reached when the include and all nine views were found.
      return new ActivityBindMobildBinding((LinearLayout) rootView, binding_appBar, edtMobile,
          edtPwd, edtYzm, imgHideShowPwd, imgMobileIcon, imgPwdIcon, imgYzmIcon, tvBindMobile,
          tvGetYzm);
    }
    // The name comes from getResourceName, which throws Resources.NotFoundException if the ID has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
