/*
 * Turns the activity_composition_list layout into a typed holder rooted at a LinearLayout,
 * exposing one ImageView, three RecyclerViews, a SmartRefreshLayout and two TextViews. The inflate
 * path builds the tree and hands its root to bind. bind looks up the seven children by ID in a
 * fixed order and constructs the holder only when all of them exist. The first absent one ends the
 * search and is reported by name in a NullPointerException.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityCompositionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerViewCompositionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompositionCollect;

  @NonNull
  public final TextView tvSearch;

  private ActivityCompositionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerViewCompositionList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCompositionCollect, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerViewCompositionList = recyclerViewCompositionList;
    this.refreshLayout = refreshLayout;
    this.tvCompositionCollect = tvCompositionCollect;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the inflated root itself rather than
    // parent. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_composition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves the block it holds the ID of the
    // view that was not found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView and recyclerView2 are looked up under their own IDs. If only recyclerView2 is
      // missing, the checks stop here and the message names recyclerView2.
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompositionList;
      RecyclerView recyclerViewCompositionList = rootView.findViewById(id);
      if (recyclerViewCompositionList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCompositionCollect;
      TextView tvCompositionCollect = rootView.findViewById(id);
      if (tvCompositionCollect == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Constructor arguments follow field order, and the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityCompositionListBinding((LinearLayout) rootView, imgBack, recyclerView,
          recyclerView2, recyclerViewCompositionList, refreshLayout, tvCompositionCollect, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
