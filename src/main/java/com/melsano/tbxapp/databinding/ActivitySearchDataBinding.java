/*
 * Binds six views of the activity_search_data layout to public final fields, among them a ListView
 * and a SmartRefreshLayout from the SmartRefresh library. Both inflate methods reduce to bind.
 * bind looks each view up in field order and either returns a binding with all of them present or
 * throws a NullPointerException naming the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

/**
 * @noinspection all
 */
public final class ActivitySearchDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed and looked up as a LinearLayout, so code using it gets LinearLayout
   * methods only.
   */
  @NonNull
  public final LinearLayout horizontalScrollView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearchKey;

  private ActivitySearchDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalScrollView, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvNoData, @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent; the parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_data, parent, false);
    // Adding by hand needs a non-null parent; passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      LinearLayout horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // refreshLayout is checked like the plain widgets; a layout where this id belongs to a
      // different view class fails on the unchecked cast at this assignment, not through the
      // missing-id path.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearchKey;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      return new ActivitySearchDataBinding((LinearLayout) rootView, horizontalScrollView, listView,
          refreshLayout, tvCancel, tvNoData, tvSearchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
