/*
 * Binds the activity_manager_hb layout: a LinearLayout root, a nested app bar binding, a
 * FrameLayout container and two TextViews, tvHbBookshelf and tvHbBuy. inflate builds the view tree
 * from the layout and passes it to bind, which looks up each id in turn and throws naming the
 * first one missing. The appBar subview becomes an ActivityBar1Binding before the other ids are
 * checked.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityManagerHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar; use its fields to reach the bar's children.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final FrameLayout flHbContainer;

  @NonNull
  public final TextView tvHbBookshelf;

  @NonNull
  public final TextView tvHbBuy;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private ActivityManagerHbBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull FrameLayout flHbContainer,
      @NonNull TextView tvHbBookshelf, @NonNull TextView tvHbBuy) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flHbContainer = flHbContainer;
    this.tvHbBookshelf = tvHbBookshelf;
    this.tvHbBuy = tvHbBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when attachToParent is true the root is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_manager_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerHbBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Taken as a plain View because it is wrapped by ActivityBar1Binding.bind instead of being
      // stored.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapping happens immediately, so an error raised for the bar's own children precedes
      // checks of the views below.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.flHbContainer;
      FrameLayout flHbContainer = rootView.findViewById(id);
      if (flHbContainer == null) {
        break missingId;
      }

      id = R.id.tvHbBookshelf;
      TextView tvHbBookshelf = rootView.findViewById(id);
      if (tvHbBookshelf == null) {
        break missingId;
      }

      id = R.id.tvHbBuy;
      TextView tvHbBuy = rootView.findViewById(id);
      if (tvHbBuy == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout root is some
      // other type.
      return new ActivityManagerHbBinding((LinearLayout) rootView, binding_appBar, flHbContainer,
          tvHbBookshelf, tvHbBuy);
    }
    // id is whichever lookup failed last; with appBar and flHbContainer present but tvHbBookshelf
    // absent, the message names tvHbBookshelf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
