/*
 * Binds the activity_h5_ks_lx layout to a typed holder with a LinearLayout root and one WebView
 * with id x5. Either inflate the layout, which then passes the new root to bind, or call bind
 * directly on a view that is already inflated. Both paths end in the private constructor, or in a
 * NullPointerException that names the missing id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityH5KsLxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView x5;

  private ActivityH5KsLxBinding(@NonNull LinearLayout rootView, @NonNull WebView x5) {
    this.rootView = rootView;
    this.x5 = x5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5KsLxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5KsLxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attach is forced to false, so the inflater builds the root's
    // layout params from parent without adding the view. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_h5_ks_lx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5KsLxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      WebView x5 = rootView.findViewById(R.id.x5);
      if (x5 == null) {
        id = R.id.x5;
        break missingId;
      }

      return new ActivityH5KsLxBinding((LinearLayout) rootView, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
