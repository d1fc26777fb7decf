/*
 * Wraps the activity_ai_composition layout so callers get its root LinearLayout and the WebView
 * under id x5 as typed fields. Both inflate overloads build the view tree and hand it to bind,
 * which is also the entry point for a view inflated elsewhere. A binding only exists once every
 * required view has been found.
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

public final class ActivityAiCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView x5;

  private ActivityAiCompositionBinding(@NonNull LinearLayout rootView, @NonNull WebView x5) {
    this.rootView = rootView;
    this.x5 = x5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while
    // attaching is left to the flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCompositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.x5;
      WebView x5 = rootView.findViewById(id);
      if (x5 == null) {
        break missingId;
      }

      return new ActivityAiCompositionBinding((LinearLayout) rootView, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
