/*
 * Provides typed fields for the dialog_qian_dao_ti_shi layout, using the same four view IDs and
 * field types as DialogQianDaoSuccessBinding but inflating its own layout resource. inflate feeds
 * the new tree to bind, which checks each ID and returns a binding around the LinearLayout root.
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

public final class DialogQianDaoTiShiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private DialogQianDaoTiShiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvConfirm = tvConfirm;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQianDaoTiShiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no parent, so adding it anywhere is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQianDaoTiShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qian_dao_ti_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, and ClassCastException if every view
   * is present but rootView is not a LinearLayout.
   */
  @NonNull
  public static DialogQianDaoTiShiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogQianDaoTiShiBinding((LinearLayout) rootView, imgBg, tvConfirm, tvDetails,
          tvTitle);
    }
    // The message is built from the resource name rather than the raw integer; with tvDetails
    // missing it ends in id/tvDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
