/*
 * Binds the two required views of the activity_privacy_protocol layout, an app bar and a WebView,
 * to typed fields under a LinearLayout root. Both inflate overloads end in bind. bind first
 * resolves the app bar through that bar's own nested binding, then finds the WebView, and throws
 * naming the first ID it cannot find.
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

public final class ActivityPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final WebView webPrivacyProtocol;

  private ActivityPrivacyProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull WebView webPrivacyProtocol) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webPrivacyProtocol = webPrivacyProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the inflated root
    // rather than the parent. When attachment is requested, addView does it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind can throw for views missing inside the app bar before the WebView is ever
      // looked up.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.webPrivacyProtocol;
      WebView webPrivacyProtocol = rootView.findViewById(id);
      if (webPrivacyProtocol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ActivityPrivacyProtocolBinding((LinearLayout) rootView, binding_appBar,
          webPrivacyProtocol);
    }
    // id still holds the ID whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
