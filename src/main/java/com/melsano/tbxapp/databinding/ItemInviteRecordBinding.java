/*
 * Binds one item_invite_record row: a RelativeLayout root with three text views for a date, a
 * mobile field and a state string. The inflate methods create the row and pass the root to bind.
 * bind resolves the three views by ID in that order and throws on the first one that is missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStateStr;

  private ItemInviteRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMobile, @NonNull TextView tvStateStr) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMobile = tvMobile;
    this.tvStateStr = tvStateStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row suitable layout params; the
    // separate addView keeps the returned view the row root.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run tvDate, tvMobile, tvStateStr, so when several are absent only the earliest one
      // in that order is reported.
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvStateStr;
      TextView tvStateStr = rootView.findViewById(id);
      if (tvStateStr == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here after all three lookups
      // have succeeded.
      return new ItemInviteRecordBinding((RelativeLayout) rootView, tvDate, tvMobile, tvStateStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
