/*
 * Gives the collection screen typed handles to its views. These are a header with back button,
 * title and right-hand text, a ListView with a no-data text, and a bottom bar with select-all and
 * delete actions. Inflation goes through R.layout.activity_my_collection and always ends in bind,
 * which resolves nine child ids in order. bind throws a NullPointerException naming the first id
 * not found. The root is a RelativeLayout, and the header views are plain children rather than a
 * nested binding.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * A view binding to get access to the views in activity_my_collection.xml
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout; getRoot narrows its return type to this class, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * 底部
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvList;

  /**
   * 头部
   */
  @NonNull
  public final RelativeLayout reTop;

  /**
   * 全选
   */
  @NonNull
  public final TextView tvAllSelect;

  /**
   * 删除
   */
  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Right-hand text in the header; like every field it is required, so bind fails if the layout
   * drops it.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of the ten
   * arguments is null.
   */
  private ActivityMyCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBottom, @NonNull ListView lvList, @NonNull RelativeLayout reTop,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDeleteAll, @NonNull TextView tvNoData,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.lvList = lvList;
    this.reTop = reTop;
    this.tvAllSelect = tvAllSelect;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNoData = tvNoData;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that inflate returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a missing view breaks straight to the error path, so the ids
    // after it are never checked.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = rootView.findViewById(id);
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

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new ActivityMyCollectionBinding((RelativeLayout) rootView, imgBack, llBottom, lvList,
          reTop, tvAllSelect, tvDeleteAll, tvNoData, tvRight, tvTitle);
    }
    // Only reached through a break, with id naming the failing view; for example, it is tvRight if
    // the header text was removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
