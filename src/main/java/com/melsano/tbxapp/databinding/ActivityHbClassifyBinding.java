/*
 * Binds the activity_hb_classify layout to a holder with a LinearLayout root and five required
 * children: an included app bar, a GridView, a ListView, a SmartRefreshLayout and a TextView. bind
 * looks them up in a fixed order and stops at the first absent id. The app bar is not stored as a
 * raw view but wrapped by ActivityBar1Binding.bind. inflate runs the same bind on a freshly
 * inflated root, optionally adding it to parent first.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityHbClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final GridView gridViewHb;

  @NonNull
  public final ListView listViewLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private ActivityHbClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull GridView gridViewHb,
      @NonNull ListView listViewLeft, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gridViewHb = gridViewHb;
    this.listViewLeft = listViewLeft;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hb_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbClassifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The included bar is fetched as a plain View because only its own binding class knows its
      // inner children.
      View appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception from it propagates
      // before gridViewHb is checked.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      GridView gridViewHb = rootView.findViewById(R.id.gridViewHb);
      if (gridViewHb == null) {
        id = R.id.gridViewHb;
        break missingId;
      }

      ListView listViewLeft = rootView.findViewById(R.id.listViewLeft);
      if (listViewLeft == null) {
        id = R.id.listViewLeft;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      TextView tvNoData = rootView.findViewById(R.id.tvNoData);
      if (tvNoData == null) {
        id = R.id.tvNoData;
        break missingId;
      }

      // For example, if gridViewHb and tvNoData are both absent, the break at gridViewHb fires
      // first and the error names only gridViewHb.
      return new ActivityHbClassifyBinding((LinearLayout) rootView, binding_appBar, gridViewHb,
          listViewLeft, refreshLayout, tvNoData);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows a readable id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
