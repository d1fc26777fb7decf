/*
 * Gives typed access to the dialog_receive_member_days layout: a RelativeLayout root with an
 * ImageView, a LinearLayout and seven TextViews, four of them numbered tvReceive1 to tvReceive4.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks the nine ids
 * one at a time and calls the private constructor only after all are found. getRoot hands back
 * that same RelativeLayout, so the fields always belong to the tree under it.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogReceiveMemberDaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContinueInvite;

  @NonNull
  public final TextView tvReceive1;

  @NonNull
  public final TextView tvReceive2;

  @NonNull
  public final TextView tvReceive3;

  @NonNull
  public final TextView tvReceive4;

  @NonNull
  public final TextView tvReceiveMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes nine views positionally. tvReceive1 through tvReceive4 share a type, so the argument
   * order in bind is all that keeps each field pointing at its own view.
   */
  private DialogReceiveMemberDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvContinueInvite, @NonNull TextView tvReceive1,
      @NonNull TextView tvReceive2, @NonNull TextView tvReceive3, @NonNull TextView tvReceive4,
      @NonNull TextView tvReceiveMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearLayout = linearLayout;
    this.tvContinueInvite = tvContinueInvite;
    this.tvReceive1 = tvReceive1;
    this.tvReceive2 = tvReceive2;
    this.tvReceive3 = tvReceive3;
    this.tvReceive4 = tvReceive4;
    this.tvReceiveMember = tvReceiveMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are built from the root's XML layout attributes.
   */
  @NonNull
  public static DialogReceiveMemberDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveMemberDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root. parent, if given, still shapes its
    // LayoutParams, and addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_receive_member_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast for the constructor after all lookups
   * succeed.
   */
  @NonNull
  public static DialogReceiveMemberDaysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before calling findViewById, so on a break id names the first absent
    // view. With tvReceive3 missing, the message names tvReceive3 and tvReceive4 onward are never
    // checked.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContinueInvite;
      TextView tvContinueInvite = rootView.findViewById(id);
      if (tvContinueInvite == null) {
        break missingId;
      }

      id = R.id.tvReceive1;
      TextView tvReceive1 = rootView.findViewById(id);
      if (tvReceive1 == null) {
        break missingId;
      }

      id = R.id.tvReceive2;
      TextView tvReceive2 = rootView.findViewById(id);
      if (tvReceive2 == null) {
        break missingId;
      }

      id = R.id.tvReceive3;
      TextView tvReceive3 = rootView.findViewById(id);
      if (tvReceive3 == null) {
        break missingId;
      }

      id = R.id.tvReceive4;
      TextView tvReceive4 = rootView.findViewById(id);
      if (tvReceive4 == null) {
        break missingId;
      }

      id = R.id.tvReceiveMember;
      TextView tvReceiveMember = rootView.findViewById(id);
      if (tvReceiveMember == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReceiveMemberDaysBinding((RelativeLayout) rootView, imgClose, linearLayout,
          tvContinueInvite, tvReceive1, tvReceive2, tvReceive3, tvReceive4, tvReceiveMember,
          tvTitle);
    }
    // The resource name is computed only on this failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
