/*
 * Binds the activity_super_combination_multiple_video_book layout, a LinearLayout root holding an
 * app bar and a ListView. bind resolves both by id and fails with a NullPointerException naming
 * the first one absent.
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

import com.melsano.tbxapp.R;

public final class ActivitySuperCombinationMultipleVideoBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ListView lvList;

  private ActivitySuperCombinationMultipleVideoBookBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llParent,
      @NonNull ListView lvList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperCombinationMultipleVideoBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCombinationMultipleVideoBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_super_combination_multiple_video_book, parent, false);
    // parent is dereferenced without a check, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCombinationMultipleVideoBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the app bar before looking up lvList fixes the order of checks: a layout missing
      // both reports R.id.appBar.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      // rootView is cast twice, once for llParent above and once here; both yield the same
      // LinearLayout reference.
      return new ActivitySuperCombinationMultipleVideoBookBinding((LinearLayout) rootView,
          binding_appBar, llParent, lvList);
    }
    // getResourceName maps the integer id back to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
