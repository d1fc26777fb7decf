/*
 * Holds the views of one row layout with a LinearLayout root and one TextView, tvName. Callers
 * inflate through either overload or bind an existing view; every path ends in bind, which either
 * returns a filled binding or throws a NullPointerException naming the absent view.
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

public final class AdapterItemIdNameChuBanSheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private AdapterItemIdNameChuBanSheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIdNameChuBanSheBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a free-standing root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIdNameChuBanSheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachment happens only below, so a true flag
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_item_id_name_chu_ban_she, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIdNameChuBanSheBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // tvName was found non-null just above; the root must be a LinearLayout for this cast to
      // succeed.
      return new AdapterItemIdNameChuBanSheBinding((LinearLayout) rootView, tvName);
    }
    // Reached only through the break, with id holding the resource ID that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
