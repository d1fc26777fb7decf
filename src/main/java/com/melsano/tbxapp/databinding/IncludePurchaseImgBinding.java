/*
 * Binds the include_purchase_img layout to typed references: a LinearLayout root containing
 * llGroupOne and llGroupTwo, plus six slots numbered 11, 12, 13, 21, 22 and 23. Each slot has a
 * RelativeLayout, a RoundImageView and a TextView. The inflate overloads inflate the layout and
 * pass it to bind, which is also the entry point for a view inflated elsewhere. bind looks up
 * twenty views by id in a fixed order and stops at the first absent one. A built instance
 * therefore holds twenty non-null children, plus linearLayout, which is the root itself.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class IncludePurchaseImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBook11;

  @NonNull
  public final RoundImageView imgBook12;

  @NonNull
  public final RoundImageView imgBook13;

  @NonNull
  public final RoundImageView imgBook21;

  @NonNull
  public final RoundImageView imgBook22;

  @NonNull
  public final RoundImageView imgBook23;

  /**
   * Not found by id: bind assigns the root view itself here, so linearLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llGroupOne;

  @NonNull
  public final LinearLayout llGroupTwo;

  @NonNull
  public final RelativeLayout reBook11;

  @NonNull
  public final RelativeLayout reBook12;

  @NonNull
  public final RelativeLayout reBook13;

  @NonNull
  public final RelativeLayout reBook21;

  @NonNull
  public final RelativeLayout reBook22;

  @NonNull
  public final RelativeLayout reBook23;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  /**
   * Takes the views in the same order as the fields. Every argument has already been checked
   * non-null by bind, the only caller of this private constructor.
   */
  private IncludePurchaseImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBook11, @NonNull RoundImageView imgBook12,
      @NonNull RoundImageView imgBook13, @NonNull RoundImageView imgBook21,
      @NonNull RoundImageView imgBook22, @NonNull RoundImageView imgBook23,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llGroupOne,
      @NonNull LinearLayout llGroupTwo, @NonNull RelativeLayout reBook11,
      @NonNull RelativeLayout reBook12, @NonNull RelativeLayout reBook13,
      @NonNull RelativeLayout reBook21, @NonNull RelativeLayout reBook22,
      @NonNull RelativeLayout reBook23, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv23) {
    this.rootView = rootView;
    this.imgBook11 = imgBook11;
    this.imgBook12 = imgBook12;
    this.imgBook13 = imgBook13;
    this.imgBook21 = imgBook21;
    this.imgBook22 = imgBook22;
    this.imgBook23 = imgBook23;
    this.linearLayout = linearLayout;
    this.llGroupOne = llGroupOne;
    this.llGroupTwo = llGroupTwo;
    this.reBook11 = reBook11;
    this.reBook12 = reBook12;
    this.reBook13 = reBook13;
    this.reBook21 = reBook21;
    this.reBook22 = reBook22;
    this.reBook23 = reBook23;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML have no container to
   * apply to, and the view is left detached.
   */
  @NonNull
  public static IncludePurchaseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchaseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so root is the inflated layout rather than parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_purchase_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseImgBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in the order of the constructor's parameters, so the reported id is the first
    // absent one in that order. For example, if both reBook12 and tv21 are absent, the break
    // happens at reBook12 with id set to R.id.reBook12, and tv21 is never looked up.
    missingId: {
      id = R.id.imgBook11;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // under the root, not only as a direct child.
      RoundImageView imgBook11 = (RoundImageView) rootView.findViewById(id);
      if (imgBook11 == null) {
        break missingId;
      }

      id = R.id.imgBook12;
      RoundImageView imgBook12 = (RoundImageView) rootView.findViewById(id);
      if (imgBook12 == null) {
        break missingId;
      }

      id = R.id.imgBook13;
      RoundImageView imgBook13 = (RoundImageView) rootView.findViewById(id);
      if (imgBook13 == null) {
        break missingId;
      }

      id = R.id.imgBook21;
      RoundImageView imgBook21 = (RoundImageView) rootView.findViewById(id);
      if (imgBook21 == null) {
        break missingId;
      }

      id = R.id.imgBook22;
      RoundImageView imgBook22 = (RoundImageView) rootView.findViewById(id);
      if (imgBook22 == null) {
        break missingId;
      }

      id = R.id.imgBook23;
      RoundImageView imgBook23 = (RoundImageView) rootView.findViewById(id);
      if (imgBook23 == null) {
        break missingId;
      }

      // The root needs no lookup, so it is cast here without touching id. A root that is not a
      // LinearLayout throws ClassCastException at this point, before llGroupOne is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.llGroupOne;
      LinearLayout llGroupOne = (LinearLayout) rootView.findViewById(id);
      if (llGroupOne == null) {
        break missingId;
      }

      id = R.id.llGroupTwo;
      LinearLayout llGroupTwo = (LinearLayout) rootView.findViewById(id);
      if (llGroupTwo == null) {
        break missingId;
      }

      id = R.id.reBook11;
      // If the view with id reBook11 is not a RelativeLayout, the cast throws ClassCastException
      // rather than the missing-view error, because only null triggers the break.
      RelativeLayout reBook11 = (RelativeLayout) rootView.findViewById(id);
      if (reBook11 == null) {
        break missingId;
      }

      id = R.id.reBook12;
      RelativeLayout reBook12 = (RelativeLayout) rootView.findViewById(id);
      if (reBook12 == null) {
        break missingId;
      }

      id = R.id.reBook13;
      RelativeLayout reBook13 = (RelativeLayout) rootView.findViewById(id);
      if (reBook13 == null) {
        break missingId;
      }

      id = R.id.reBook21;
      RelativeLayout reBook21 = (RelativeLayout) rootView.findViewById(id);
      if (reBook21 == null) {
        break missingId;
      }

      id = R.id.reBook22;
      RelativeLayout reBook22 = (RelativeLayout) rootView.findViewById(id);
      if (reBook22 == null) {
        break missingId;
      }

      id = R.id.reBook23;
      RelativeLayout reBook23 = (RelativeLayout) rootView.findViewById(id);
      if (reBook23 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = (TextView) rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = (TextView) rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = (TextView) rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = (TextView) rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = (TextView) rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      return new IncludePurchaseImgBinding((LinearLayout) rootView, imgBook11, imgBook12, imgBook13,
          imgBook21, imgBook22, imgBook23, linearLayout, llGroupOne, llGroupTwo, reBook11, reBook12,
          reBook13, reBook21, reBook22, reBook23, tv11, tv12, tv13, tv21, tv22, tv23);
    }
    // Reached only through a break, so id is the first absent child. getResourceName turns it into
    // its full name for the message, as in the reBook12 case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
