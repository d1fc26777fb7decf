/*
 * Collects typed references to an icon and two text views of the adapter_vip_tq_item layout, under
 * a RelativeLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * finds the three children in order and either returns the binding or throws, naming the first ID
 * it could not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class AdapterVipTqItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTqIcon;

  @NonNull
  public final TextView tvTqDetails;

  @NonNull
  public final TextView tvTqPluginTitle;

  private AdapterVipTqItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTqIcon,
      @NonNull TextView tvTqDetails, @NonNull TextView tvTqPluginTitle) {
    this.rootView = rootView;
    this.imgTqIcon = imgTqIcon;
    this.tvTqDetails = tvTqDetails;
    this.tvTqPluginTitle = tvTqPluginTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipTqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipTqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for LayoutParams; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_vip_tq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipTqItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // A break skips the return inside this block, so the lines after it run only for a missing
    // view.
    missingId: {
      id = R.id.imgTqIcon;
      ImageView imgTqIcon = rootView.findViewById(id);
      if (imgTqIcon == null) {
        break missingId;
      }

      id = R.id.tvTqDetails;
      TextView tvTqDetails = rootView.findViewById(id);
      if (tvTqDetails == null) {
        break missingId;
      }

      id = R.id.tvTqPluginTitle;
      TextView tvTqPluginTitle = rootView.findViewById(id);
      if (tvTqPluginTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a LinearLayout root would
      // throw ClassCastException.
      return new AdapterVipTqItemBinding((RelativeLayout) rootView, imgTqIcon, tvTqDetails,
          tvTqPluginTitle);
    }
    // For example, if imgTqIcon is absent, neither text view is looked up, and the message names
    // imgTqIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
