/*
 * Binds the activity_h5_result layout, whose root is a LinearLayoutCompat, to a holder that
 * exposes one WebView with id mWebView. inflate builds the view tree and defers to bind, which
 * does the lookup. A caller that already owns the view tree can skip inflation and call bind
 * itself.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityH5ResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView mWebView;

  private ActivityH5ResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, narrower than the View the interface asks for,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityH5ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; adding to parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5ResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      WebView mWebView = rootView.findViewById(R.id.mWebView);
      if (mWebView == null) {
        id = R.id.mWebView;
        break missingId;
      }

      // Reached only once mWebView was found. The cast requires the inflated root to really be a
      // LinearLayoutCompat.
      return new ActivityH5ResultBinding((LinearLayoutCompat) rootView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
