/*
 * Binds the activity_h5_pz_st layout to a typed holder with a LinearLayout root and one WebView
 * with id x5. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the single required view and either builds the holder or throws a NullPointerException naming
 * the missing id.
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

public final class ActivityH5PzStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView x5;

  private ActivityH5PzStBinding(@NonNull LinearLayout rootView, @NonNull WebView x5) {
    this.rootView = rootView;
    this.x5 = x5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5PzStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5PzStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done afterwards only when asked, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_h5_pz_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5PzStBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      WebView x5 = rootView.findViewById(R.id.x5);
      if (x5 == null) {
        id = R.id.x5;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new ActivityH5PzStBinding((LinearLayout) rootView, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
