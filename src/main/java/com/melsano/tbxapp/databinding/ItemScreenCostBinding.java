/*
 * Binds a device-list item from item_screen_cost whose LinearLayout root doubles as llDlnaItem and
 * whose only looked-up child is the device-name text. bind casts the root first, then finds
 * tv_device_name, and throws NullPointerException with that id's resource name if it is absent.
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

public final class ItemScreenCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llDlnaItem;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScreenCostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDlnaItem,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llDlnaItem = llDlnaItem;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llDlnaItem = (LinearLayout) rootView;

    int id;
    // Only tv_device_name can break out, so the exception below always names it.
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScreenCostBinding((LinearLayout) rootView, llDlnaItem, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
