/*
 * Binds the fragment_agent_category_child_list layout, giving final-field access to a
 * RecyclerView, a SmartRefreshLayout and the tvNoData TextView under a LinearLayout root. inflate
 * builds the tree, optionally adds it to a parent, then delegates to bind. bind either returns a
 * new binding or throws naming the first id it could not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class FragmentAgentCategoryChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private FragmentAgentCategoryChildListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentCategoryChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentCategoryChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_category_child_list, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentCategoryChildListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run recyclerView, then refreshLayout, then tvNoData; id always holds the one being
      // checked, which is what the error reports.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a LinearLayout for
      // this cast to succeed.
      return new FragmentAgentCategoryChildListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, tvNoData);
    }
    // Example: if refreshLayout is absent, id is still R.id.refreshLayout on leaving the block, so
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
