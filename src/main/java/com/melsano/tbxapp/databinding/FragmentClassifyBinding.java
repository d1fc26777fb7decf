/*
 * Binds the fragment_classify layout to two required children, the lvBook ListView and a
 * SmartRefreshLayout, held in final fields beside the LinearLayout root. inflate always inflates
 * without attaching, adds the result to parent itself when asked, and then calls bind. bind checks
 * lvBook first and refreshLayout second.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvBook;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentClassifyBinding(@NonNull LinearLayout rootView, @NonNull ListView lvBook,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lvBook = lvBook;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each findViewById, so the error after the block names whichever view
      // was missing.
      id = R.id.lvBook;
      ListView lvBook = rootView.findViewById(id);
      if (lvBook == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentClassifyBinding((LinearLayout) rootView, lvBook, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
