/*
 * Wraps one inflated row layout whose root is a LinearLayout and gives direct access to its single
 * TextView, tvName. Both inflate overloads end in bind, which looks the view up once and either
 * builds the binding or throws an exception naming the missing ID.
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

public final class AdapterItemIdNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private AdapterItemIdNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIdNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIdNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but passing false lets the root take parent's layout params, while
    // attachToParent alone decides whether addView runs; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_item_id_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIdNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new AdapterItemIdNameBinding((LinearLayout) rootView, tvName);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
