/*
 * Binds the activity_tang_shi_san_bai layout to a search field, a back image, a list inside a
 * refresh container, and a search text view. The layout has no nested bar binding. The inflate
 * overloads build the tree and pass it to bind. bind finds each required view by ID in field order
 * and then creates the holder, or throws an exception naming the first view it could not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.CustomEditText;

public final class ActivityTangShiSanBaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomEditText, so the lookup in bind casts to that class. A plain EditText
   * under this ID would fail the cast.
   */
  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView lvList;

  /**
   * Refresh container from the SmartRefreshLayout library. bind only requires that it exists under
   * this ID; it does not check how lvList is nested inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  private ActivityTangShiSanBaiBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edtSearch, @NonNull ImageView imgBack, @NonNull ListView lvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.lvList = lvList;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTangShiSanBaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the parent only gives layout parameters. When
   * attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static ActivityTangShiSanBaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tang_shi_san_bai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTangShiSanBaiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: with edtSearch present but imgBack missing, id holds R.id.imgBack at the break.
    // lvList, refreshLayout and tvSearch are then never looked up.
    missingId: {
      id = R.id.edtSearch;
      CustomEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all five lookups succeeded.
      return new ActivityTangShiSanBaiBinding((LinearLayout) rootView, edtSearch, imgBack, lvList,
          refreshLayout, tvSearch);
    }
    // Turns the last attempted ID into a package:id/entry name, so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
