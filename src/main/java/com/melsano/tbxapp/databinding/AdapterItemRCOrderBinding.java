/*
 * Binds an order row layout whose root is a RelativeLayout, exposing an ImageView and three
 * TextViews as typed final fields. The inflate overloads inflate the layout, optionally attach it,
 * and pass it to bind, which resolves imgIcon, tvDhCount, tvName and tvSumCount in that order.
 * Construction happens only after all four resolve; the first failed lookup ends bind with a
 * NullPointerException naming that view's resource.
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

/**
 * Unlike the LinearLayout-rooted rows, getRoot here returns a RelativeLayout, so callers adding it
 * to a container receive that type.
 */
public final class AdapterItemRCOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDhCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumCount;

  private AdapterItemRCOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvDhCount, @NonNull TextView tvName, @NonNull TextView tvSumCount) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDhCount = tvDhCount;
    this.tvName = tvName;
    this.tvSumCount = tvSumCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRCOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRCOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root use parent's layout params; addView runs only
    // when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_item_r_c_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRCOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so if imgIcon and tvName are both absent the message names imgIcon and
      // never reaches tvName.
      ImageView imgIcon = rootView.findViewById(R.id.imgIcon);
      if (imgIcon == null) {
        id = R.id.imgIcon;
        break missingId;
      }
      TextView tvDhCount = rootView.findViewById(R.id.tvDhCount);
      if (tvDhCount == null) {
        id = R.id.tvDhCount;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvSumCount = rootView.findViewById(R.id.tvSumCount);
      if (tvSumCount == null) {
        id = R.id.tvSumCount;
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws ClassCastException, even though
      // every child lookup succeeded.
      return new AdapterItemRCOrderBinding((RelativeLayout) rootView, imgIcon, tvDhCount, tvName,
          tvSumCount);
    }
    // Reached only by a break; id is the resource ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
