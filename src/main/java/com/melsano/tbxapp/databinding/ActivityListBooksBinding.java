/*
 * Gives typed access to the views of the activity_list_books layout. An instance is built either
 * by inflate, which inflates the layout and forwards the root to bind, or by calling bind on a
 * root inflated elsewhere. bind resolves the required views one at a time and builds the instance
 * only when none is missing; otherwise it throws with the missing resource name.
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

public final class ActivityListBooksBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the list-add binding, no other field here refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included header; ActivityBar1Binding.bind has already resolved that header's child
   * views.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final RelativeLayout reAllGrade;

  @NonNull
  public final RelativeLayout reAllPress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllGrade;

  @NonNull
  public final TextView tvAllPress;

  private ActivityListBooksBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llSelect,
      @NonNull ListView lvList, @NonNull RelativeLayout reAllGrade,
      @NonNull RelativeLayout reAllPress, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllGrade, @NonNull TextView tvAllPress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llSelect = llSelect;
    this.lvList = lvList;
    this.reAllGrade = reAllGrade;
    this.reAllPress = reAllPress;
    this.refreshLayout = refreshLayout;
    this.tvAllGrade = tvAllGrade;
    this.tvAllPress = tvAllPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so that bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_list_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBooksBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id set to that view's id, and the lookups
    // after it never run. Control reaches the constructor only when all eight lookups succeed.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.llSelect;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.reAllGrade;
      RelativeLayout reAllGrade = rootView.findViewById(id);
      if (reAllGrade == null) {
        break missingId;
      }

      id = R.id.reAllPress;
      RelativeLayout reAllPress = rootView.findViewById(id);
      if (reAllPress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllGrade;
      TextView tvAllGrade = rootView.findViewById(id);
      if (tvAllGrade == null) {
        break missingId;
      }

      id = R.id.tvAllPress;
      TextView tvAllPress = rootView.findViewById(id);
      if (tvAllPress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityListBooksBinding((LinearLayout) rootView, binding_appBar, llSelect, lvList,
          reAllGrade, reAllPress, refreshLayout, tvAllGrade, tvAllPress);
    }
    // id is the lookup that failed, and its resource name is resolved only now, so the success
    // path pays nothing for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
