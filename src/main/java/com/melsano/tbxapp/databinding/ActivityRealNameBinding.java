/*
 * Gives typed access to the views of the activity_real_name layout, whose root is a
 * RelativeLayout. inflate produces the view tree and delegates to bind. bind looks up each
 * required id in a fixed order and builds the binding only when every lookup succeeds; the first
 * missing id ends binding with an exception that names it. Callers reach the views through the
 * public final fields and reach the root through getRoot.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * 实名认证页面
 */
public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtIdNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvTxtRealName;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityRealNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtIdNo,
      @NonNull EditText edtName, @NonNull ImageView img, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvAuthentication,
      @NonNull TextView tvTxtRealName) {
    this.rootView = rootView;
    this.edtIdNo = edtIdNo;
    this.edtName = edtName;
    this.img = img;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.tvAuthentication = tvAuthentication;
    this.tvTxtRealName = tvTxtRealName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added below only when asked, so bind always receives the
    // layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that, after a break, it still holds the first id that was
    // not found.
    int id;
    // Every failed lookup breaks to the lines after this block; falling through to the return
    // means all views exist.
    missingId: {
      id = R.id.edtIdNo;
      EditText edtIdNo = rootView.findViewById(id);
      if (edtIdNo == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvTxtRealName;
      TextView tvTxtRealName = rootView.findViewById(id);
      if (tvTxtRealName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException even when every id was found.
      return new ActivityRealNameBinding((RelativeLayout) rootView, edtIdNo, edtName, img, imgBack,
          linearLayout, tvAuthentication, tvTxtRealName);
    }
    // Example: with tvAuthentication absent, the five earlier lookups pass, id equals
    // R.id.tvAuthentication, and the message carries a name of the form
    // package:id/tvAuthentication.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
