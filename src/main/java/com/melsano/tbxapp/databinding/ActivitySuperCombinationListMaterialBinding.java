/*
 * Binds the activity_super_combination_list_material layout: a LinearLayout root with an included
 * app bar and a ListView. bind requires both to be present and throws, naming the first one
 * absent; both inflate overloads end there.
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

public final class ActivitySuperCombinationListMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Not a separate child: it is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ListView lvList;

  private ActivitySuperCombinationListMaterialBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySuperCombinationListMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCombinationListMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_super_combination_list_material, parent, false);
    // Needs a non-null parent when true; inflation above never attaches, so the view is added here
    // exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCombinationListMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // Taken from the root by cast with no findViewById, so no id is set and this step cannot
      // break out; a non-LinearLayout root fails here with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      return new ActivitySuperCombinationListMaterialBinding((LinearLayout) rootView,
          binding_appBar, llParent, lvList);
    }
    // id still holds R.id.lvList or R.id.appBar, whichever lookup failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
