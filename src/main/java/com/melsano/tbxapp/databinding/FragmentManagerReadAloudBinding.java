/*
 * Gives typed access to the fragment_manager_read_aloud layout: a root RelativeLayout, a bottom
 * LinearLayout, a ListView, the library's SmartRefreshLayout and three TextViews. Callers go
 * through one of the two inflate methods or call bind directly on an inflated view. bind checks
 * the six ids in the order the fields are declared, then either calls the private constructor or
 * throws naming the first id not found.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class FragmentManagerReadAloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the library's SmartRefreshLayout; a view of any other class under this id makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvNoData;

  private FragmentManagerReadAloudBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutBottom, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllSelect,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.linearLayoutBottom = linearLayoutBottom;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from its layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added on the next line, which requires a non-null
    // parent; the returned binding always wraps the inflated layout, never parent.
    View root = inflater.inflate(R.layout.fragment_manager_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerReadAloudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = rootView.findViewById(id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = rootView.findViewById(id);
      // Example: if the first three lookups succeed and this one fails, id is R.id.tvAllSelect at
      // the break, tvDeleteAll and tvNoData are never looked up, and the message names
      // tvAllSelect.
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Only after all six lookups have succeeded is rootView cast to RelativeLayout.
      return new FragmentManagerReadAloudBinding((RelativeLayout) rootView, linearLayoutBottom,
          listView, refreshLayout, tvAllSelect, tvDeleteAll, tvNoData);
    }
    // Turns the id kept from the failed step into its package:type/entry name, so the exception
    // text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
