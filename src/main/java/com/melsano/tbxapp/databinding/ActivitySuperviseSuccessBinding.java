/*
 * Binds the activity_supervise_success layout to typed fields, so callers do not have to look
 * views up repeatedly. Both inflate overloads build the view tree and pass it to bind. bind finds
 * the app bar and three text views, wraps the app bar in its own nested binding, and stores
 * everything in final fields. bind can also be called directly on a tree that was inflated
 * elsewhere.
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

public final class ActivitySuperviseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar layout. The bar's children are reached through this
   * object, not as direct fields of this class.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIkNow;

  private ActivitySuperviseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvIkNow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvIkNow = tvIkNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout
   * parameters for the root; the view is then added by hand. Passing true therefore needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySuperviseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_supervise_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvIkNow;
      TextView tvIkNow = rootView.findViewById(id);
      if (tvIkNow == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here with a ClassCastException after all four lookups have succeeded.
      return new ActivitySuperviseSuccessBinding((LinearLayout) rootView, binding_appBar,
          tvContent, tvHint, tvIkNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
