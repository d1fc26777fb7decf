/*
 * Binds the activity_hb_rank layout to a holder with a LinearLayout root, an app bar wrapped in
 * ActivityBar1Binding, a list and a SmartRefreshLayout. bind checks appBar, then gridViewHb, then
 * refreshLayout, and stops at the first one missing with a NullPointerException that names it.
 * inflate only inflates the layout and, when asked, attaches it before delegating to bind.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityHbRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Despite the name, this field holds a ListView, and the id gridViewHb must point at a ListView
   * in this layout, or the lookup fails on the cast.
   */
  @NonNull
  public final ListView gridViewHb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHbRankBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull ListView gridViewHb, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static ActivityHbRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hb_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      View appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }
      // The nested binding is created right after its view is found, so it exists before the list
      // and refresh layout are checked.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      ListView gridViewHb = rootView.findViewById(R.id.gridViewHb);
      if (gridViewHb == null) {
        id = R.id.gridViewHb;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      // Here the three lookups have all succeeded. The cast then requires a LinearLayout root.
      return new ActivityHbRankBinding((LinearLayout) rootView, binding_appBar, gridViewHb,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
