/*
 * Binds the toast_custom2 layout, whose root is a single TextView. bind does no id lookup: it
 * casts the root once and stores the same object both as the root and as tvToastQxsc.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ToastCustom2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToastQxsc;

  private ToastCustom2Binding(@NonNull TextView rootView, @NonNull TextView tvToastQxsc) {
    this.rootView = rootView;
    this.tvToastQxsc = tvToastQxsc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustom2Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    // Both arguments are the same TextView, so changes made through tvToastQxsc or through getRoot
    // act on one view.
    return new ToastCustom2Binding((TextView) rootView, view);
  }
}
