/*
 * Turns the activity_coupon_list layout into a typed holder rooted at a LinearLayout. It holds a
 * nested ActivityBar1Binding for the view under R.id.appBar, a RecyclerView, a SmartRefreshLayout
 * and four TextViews. inflate builds the tree and passes its root to bind, which resolves each
 * child by ID in order. The appBar view is wrapped by calling ActivityBar1Binding.bind on it
 * rather than stored as a plain view. A missing child aborts with a NullPointerException that
 * names its ID.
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

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ActivityBar1Binding rather than a View, it holds whatever ActivityBar1Binding.bind
   * returned for the appBar view.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvWsy;

  @NonNull
  public final TextView tvYgq;

  @NonNull
  public final TextView tvYsy;

  private ActivityCouponListBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvWsy, @NonNull TextView tvYgq,
      @NonNull TextView tvYsy) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvWsy = tvWsy;
    this.tvYgq = tvYgq;
    this.tvYsy = tvYsy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. parent only supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // appBar is fetched as a plain View because it is only handed on to
      // ActivityBar1Binding.bind, and only after this null check.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // If ActivityBar1Binding.bind throws, that exception propagates out of this method instead
      // of the missing-ID message below.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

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

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvWsy;
      TextView tvWsy = rootView.findViewById(id);
      if (tvWsy == null) {
        break missingId;
      }

      id = R.id.tvYgq;
      TextView tvYgq = rootView.findViewById(id);
      if (tvYgq == null) {
        break missingId;
      }

      id = R.id.tvYsy;
      TextView tvYsy = rootView.findViewById(id);
      if (tvYsy == null) {
        break missingId;
      }

      return new ActivityCouponListBinding((LinearLayout) rootView, binding_appBar, recyclerView,
          refreshLayout, tvEmpty, tvWsy, tvYgq, tvYsy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
