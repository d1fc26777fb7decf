/*
 * Binds an order row layout whose root is a RelativeLayout, exposing that root again as reVipGroup
 * alongside three TextViews. The inflate overloads lead into bind, which takes reVipGroup by
 * casting the root and then looks up tvTxt1, tvTxt2 and tvTxt3 in order, throwing for the first
 * one missing. reVipGroup is never looked up by ID, so only the three text views can cause the
 * exception.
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

public final class AdapterItemRCodeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout reVipGroup;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  private AdapterItemRCodeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reVipGroup, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2,
      @NonNull TextView tvTxt3) {
    this.rootView = rootView;
    this.reVipGroup = reVipGroup;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRCodeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRCodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_r_code_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRCodeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    RelativeLayout reVipGroup = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Checked first: with tvTxt1 and tvTxt3 both missing, the message names tvTxt1 only.
      TextView tvTxt1 = rootView.findViewById(R.id.tvTxt1);
      if (tvTxt1 == null) {
        id = R.id.tvTxt1;
        break missingId;
      }
      TextView tvTxt2 = rootView.findViewById(R.id.tvTxt2);
      if (tvTxt2 == null) {
        id = R.id.tvTxt2;
        break missingId;
      }
      TextView tvTxt3 = rootView.findViewById(R.id.tvTxt3);
      if (tvTxt3 == null) {
        id = R.id.tvTxt3;
        break missingId;
      }
      // The root is cast a second time here, yielding the same object already held as reVipGroup.
      return new AdapterItemRCodeOrderBinding((RelativeLayout) rootView, reVipGroup, tvTxt1, tvTxt2,
          tvTxt3);
    }
    // Gives the unresolved ID its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
