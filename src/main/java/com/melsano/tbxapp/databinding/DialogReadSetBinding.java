/*
 * Gives typed access to the dialog_read_set layout: a LinearLayout root holding one ImageView, two
 * SwitchCompat toggles and nine TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and calls the private constructor only
 * when all twelve are found. Every instance therefore has all fields non-null, and getRoot returns
 * the same root the children were found under.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogReadSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwitchCompat switchReadBox;

  @NonNull
  public final SwitchCompat switchTranslate;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDoubleSpeed05;

  @NonNull
  public final TextView tvDoubleSpeed075;

  @NonNull
  public final TextView tvDoubleSpeed10;

  @NonNull
  public final TextView tvDoubleSpeed15;

  @NonNull
  public final TextView tvDoubleSpeed20;

  @NonNull
  public final TextView tvOneSeconds;

  @NonNull
  public final TextView tvThreeSeconds;

  @NonNull
  public final TextView tvTwoSeconds;

  /**
   * Only stores its arguments. The order must match the call in bind, where nine arguments share
   * the TextView type, so a swap would still compile but point a field at the wrong view.
   */
  private DialogReadSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull SwitchCompat switchReadBox, @NonNull SwitchCompat switchTranslate,
      @NonNull TextView tvConfirm, @NonNull TextView tvDoubleSpeed05,
      @NonNull TextView tvDoubleSpeed075, @NonNull TextView tvDoubleSpeed10,
      @NonNull TextView tvDoubleSpeed15, @NonNull TextView tvDoubleSpeed20,
      @NonNull TextView tvOneSeconds, @NonNull TextView tvThreeSeconds,
      @NonNull TextView tvTwoSeconds) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.switchReadBox = switchReadBox;
    this.switchTranslate = switchTranslate;
    this.tvConfirm = tvConfirm;
    this.tvDoubleSpeed05 = tvDoubleSpeed05;
    this.tvDoubleSpeed075 = tvDoubleSpeed075;
    this.tvDoubleSpeed10 = tvDoubleSpeed10;
    this.tvDoubleSpeed15 = tvDoubleSpeed15;
    this.tvDoubleSpeed20 = tvDoubleSpeed20;
    this.tvOneSeconds = tvOneSeconds;
    this.tvThreeSeconds = tvThreeSeconds;
    this.tvTwoSeconds = tvTwoSeconds;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's XML layout attributes are not turned into LayoutParams during
   * inflation.
   */
  @NonNull
  public static DialogReadSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogReadSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root, not parent. parent still supplies
    // LayoutParams, and the addView afterwards means bind gets the root in both cases.
    View root = inflater.inflate(R.layout.dialog_read_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, but rootView must itself be a LinearLayout or the cast
   * when constructing the result throws ClassCastException.
   */
  @NonNull
  public static DialogReadSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was null. For
    // example, if imgClose is found but switchReadBox is not, id equals R.id.switchReadBox and the
    // remaining ten lookups never run.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.switchReadBox;
      SwitchCompat switchReadBox = rootView.findViewById(id);
      if (switchReadBox == null) {
        break missingId;
      }

      id = R.id.switchTranslate;
      SwitchCompat switchTranslate = rootView.findViewById(id);
      if (switchTranslate == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDoubleSpeed05;
      TextView tvDoubleSpeed05 = rootView.findViewById(id);
      if (tvDoubleSpeed05 == null) {
        break missingId;
      }

      id = R.id.tvDoubleSpeed075;
      TextView tvDoubleSpeed075 = rootView.findViewById(id);
      if (tvDoubleSpeed075 == null) {
        break missingId;
      }

      id = R.id.tvDoubleSpeed10;
      TextView tvDoubleSpeed10 = rootView.findViewById(id);
      if (tvDoubleSpeed10 == null) {
        break missingId;
      }

      id = R.id.tvDoubleSpeed15;
      TextView tvDoubleSpeed15 = rootView.findViewById(id);
      if (tvDoubleSpeed15 == null) {
        break missingId;
      }

      id = R.id.tvDoubleSpeed20;
      TextView tvDoubleSpeed20 = rootView.findViewById(id);
      if (tvDoubleSpeed20 == null) {
        break missingId;
      }

      id = R.id.tvOneSeconds;
      TextView tvOneSeconds = rootView.findViewById(id);
      if (tvOneSeconds == null) {
        break missingId;
      }

      id = R.id.tvThreeSeconds;
      TextView tvThreeSeconds = rootView.findViewById(id);
      if (tvThreeSeconds == null) {
        break missingId;
      }

      id = R.id.tvTwoSeconds;
      TextView tvTwoSeconds = rootView.findViewById(id);
      if (tvTwoSeconds == null) {
        break missingId;
      }

      return new DialogReadSetBinding((LinearLayout) rootView, imgClose, switchReadBox,
          switchTranslate, tvConfirm, tvDoubleSpeed05, tvDoubleSpeed075, tvDoubleSpeed10,
          tvDoubleSpeed15, tvDoubleSpeed20, tvOneSeconds, tvThreeSeconds, tvTwoSeconds);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
