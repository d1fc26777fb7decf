/*
 * Gives typed view access for the material list screen. Callers either inflate
 * R.layout.activity_my_material or pass an existing root to bind. bind wraps the app bar include,
 * reuses the root as llParent, and finds the ListView and no-data text, stopping with a
 * NullPointerException at the first absent id. Every field is final, so the binding is fixed once
 * created.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * A view binding to get access to the views in activity_my_material.xml
 */
public final class ActivityMyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Points to the root itself, not to a child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvNoData;

  private ActivityMyMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llParent,
      @NonNull ListView lvList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.lvList = lvList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is the layout root that gets
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_my_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so the nested binding already exists before the remaining
      // checks run.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // Taken from the root without a lookup, so this entry never triggers the missing-id path; a
      // root that is not a LinearLayout throws a ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityMyMaterialBinding((LinearLayout) rootView, binding_appBar, llParent,
          lvList, tvNoData);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
