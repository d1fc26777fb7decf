/*
 * Binds the activity_package_manager layout, exposing the appBar nested binding, a plain View
 * named line, a ListView and a tvNoData TextView. bind looks them up in that order, and inflate
 * reaches it after inflating the layout; an absent ID throws instead of yielding a partial
 * binding.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityPackageManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Typed only as View, so the lookup accepts any widget with ID line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvNoData;

  private ActivityPackageManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull View line, @NonNull ListView listView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.line = line;
    this.listView = listView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, attaches the root, and only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_package_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageManagerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built as soon as appBar is found, before line, listView and tvNoData are checked.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // All four children were found; the cast requires the tree's root to be a LinearLayout.
      return new ActivityPackageManagerBinding((LinearLayout) rootView, binding_appBar, line,
          listView, tvNoData);
    }
    // id still holds the ID whose lookup returned null, and getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
