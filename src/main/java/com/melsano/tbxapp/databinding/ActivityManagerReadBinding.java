/*
 * Binds the activity_manager_read layout: a LinearLayout root, a nested app bar binding, a
 * FrameLayout stored as frameLayout and three TextViews. inflate creates the tree from the layout
 * resource and calls bind, while bind alone serves callers that already have the tree. bind checks
 * the ids in a fixed order, wraps appBar in an ActivityBar1Binding once found, and throws on the
 * first absent id, so a returned binding holds no null view.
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

public final class ActivityManagerReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the bar's own views are fields of this object.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Named frameLayout here, not flHbContainer as in the neighbouring manager bindings, so code
   * shared between screens must use each binding's own name.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPurchase;

  /**
   * Private; bind supplies every argument after checking it.
   */
  private ActivityManagerReadBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull FrameLayout frameLayout,
      @NonNull TextView tvBookshelf, @NonNull TextView tvDownload, @NonNull TextView tvPurchase) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.tvBookshelf = tvBookshelf;
    this.tvDownload = tvDownload;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_manager_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerReadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Found as a plain View and handed on to ActivityBar1Binding.bind.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so its failures come
      // first.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tvBookshelf;
      TextView tvBookshelf = rootView.findViewById(id);
      if (tvBookshelf == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type would raise ClassCastException here.
      return new ActivityManagerReadBinding((LinearLayout) rootView, binding_appBar, frameLayout,
          tvBookshelf, tvDownload, tvPurchase);
    }
    // id holds the failed lookup: if frameLayout and tvBookshelf exist but tvDownload does not,
    // the message names tvDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
