/*
 * Gives typed access to the views of the activity_customer_service layout. Both inflate overloads
 * build the tree and pass its root to bind. bind finds the appBar include and the tvCopy text view
 * by id, hands the include to ActivityBar1Binding.bind, and keeps the results in final fields.
 * bind either returns a complete binding or throws, so no field is null once an instance exists.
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

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final TextView tvCopy;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root still gets layout params from parent.
    // Attaching is done separately below, which means attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      return new ActivityCustomerServiceBinding((LinearLayout) rootView, binding_appBar, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
