/*
 * Binds the activity_hb_classify_only layout to a holder with a LinearLayout root, an included app
 * bar wrapped in its own ActivityBar1Binding, a GridView and a SmartRefreshLayout. bind checks the
 * three ids in order: appBar, gridViewHb, refreshLayout. It throws a NullPointerException for the
 * first one absent. inflate inflates the layout, attaches it only on request, and returns whatever
 * bind produces.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityHbClassifyOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final GridView gridViewHb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHbClassifyOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull GridView gridViewHb,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gridViewHb = gridViewHb;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbClassifyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbClassifyOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled just below, so the root is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.activity_hb_classify_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbClassifyOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      View appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }
      // The bar's own binding is built as soon as its view is found, before the grid and refresh
      // layout are looked up.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      GridView gridViewHb = rootView.findViewById(R.id.gridViewHb);
      if (gridViewHb == null) {
        id = R.id.gridViewHb;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      // Every lookup above succeeded here, so each field of the new holder is non-null, matching
      // its NonNull annotation.
      return new ActivityHbClassifyOnlyBinding((LinearLayout) rootView, binding_appBar, gridViewHb,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
