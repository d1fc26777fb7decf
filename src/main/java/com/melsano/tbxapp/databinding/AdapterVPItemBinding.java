/*
 * Collects typed references to a nested LinearLayout and four text views of the adapter_v_p_item
 * layout, under a LinearLayout root. The inflate overloads create the view tree and then call
 * bind. bind checks the five children by ID in order and returns a binding only when all of them
 * are present.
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

public final class AdapterVPItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container looked up by its own ID, kept apart from the root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUtilPrice;

  @NonNull
  public final TextView tvVipName;

  private AdapterVPItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParent, @NonNull TextView tvDetails, @NonNull TextView tvPrice,
      @NonNull TextView tvUtilPrice, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.linearParent = linearParent;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
    this.tvUtilPrice = tvUtilPrice;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVPItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVPItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams here, because attachToRoot is false;
    // calling inflate(inflater) leaves the root with no parent at all.
    View root = inflater.inflate(R.layout.adapter_v_p_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVPItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // id is reassigned before each lookup, so when a break happens it holds the ID of the view
    // that just came back null.
    missingId: {
      id = R.id.linearParent;
      LinearLayout linearParent = rootView.findViewById(id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUtilPrice;
      TextView tvUtilPrice = rootView.findViewById(id);
      if (tvUtilPrice == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Both rootView and linearParent are LinearLayouts, but only rootView comes from the cast;
      // linearParent comes from its own lookup.
      return new AdapterVPItemBinding((LinearLayout) rootView, linearParent, tvDetails, tvPrice,
          tvUtilPrice, tvVipName);
    }
    // For example, if tvPrice is missing, tvUtilPrice and tvVipName are never looked up, and the
    // message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
