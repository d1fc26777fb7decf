/*
 * Binds the activity_hb_search layout to a holder with a LinearLayout root and five required
 * views: an EditText, a GridView, a SmartRefreshLayout and two TextViews. bind resolves them in
 * the order edtSearch, gridView, refreshLayout, tvCancel, tvNoData. Any id it cannot find aborts
 * with a NullPointerException naming that id. inflate produces the view tree and then defers to
 * bind.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityHbSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  private ActivityHbSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull GridView gridView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins parent below, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hb_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these ids may sit at any depth
      // under the root.
      EditText edtSearch = rootView.findViewById(R.id.edtSearch);
      if (edtSearch == null) {
        id = R.id.edtSearch;
        break missingId;
      }

      GridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        id = R.id.gridView;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvNoData = rootView.findViewById(R.id.tvNoData);
      if (tvNoData == null) {
        id = R.id.tvNoData;
        break missingId;
      }

      // Every lookup above passed here, so no field of the holder is null.
      return new ActivityHbSearchBinding((LinearLayout) rootView, edtSearch, gridView, refreshLayout,
          tvCancel, tvNoData);
    }
    // For example, if tvCancel is absent but tvNoData is present, the break happens at tvCancel,
    // tvNoData is never looked up, and the message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
