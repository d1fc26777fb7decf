/*
 * Binds the window_select_sex layout: a LinearLayout root with three TextViews, tv_lv, tv_nan and
 * tv_sex_cancel. Both inflate paths end in bind, which checks those ids in order. It either
 * returns a binding holding all three views or throws naming the first missing one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class WindowSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvSexCancel;

  private WindowSelectSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLv,
      @NonNull TextView tvNan, @NonNull TextView tvSexCancel) {
    this.rootView = rootView;
    this.tvLv = tvLv;
    this.tvNan = tvNan;
    this.tvSexCancel = tvSexCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters during inflation. Attachment happens below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.window_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_sex_cancel;
      TextView tvSexCancel = rootView.findViewById(id);
      if (tvSexCancel == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here, even though all three lookups succeeded.
      return new WindowSelectSexBinding((LinearLayout) rootView, tvLv, tvNan, tvSexCancel);
    }
    // Example: with tv_lv missing, the break happens on the first check, so id is R.id.tv_lv and
    // tv_nan is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
