/*
 * Gives typed access to the fragment_manager_hb layout: a root RelativeLayout, a GridView and two
 * TextViews. Both inflate methods end in bind, which checks the three ids in order and throws,
 * naming the first one that is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class FragmentManagerHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Filled from the id tv_remove_hint, whose spelling differs from the field name, so an error
   * about this view names tv_remove_hint.
   */
  @NonNull
  public final TextView tvRemoveHint;

  private FragmentManagerHbBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView,
      @NonNull TextView tvNoData, @NonNull TextView tvRemoveHint) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvNoData = tvNoData;
    this.tvRemoveHint = tvRemoveHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_manager_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerHbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_remove_hint;
      TextView tvRemoveHint = rootView.findViewById(id);
      // Example: if gridView and tvNoData are present but this view is not, id stays
      // R.id.tv_remove_hint and the exception message carries that name.
      if (tvRemoveHint == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a RelativeLayout throws ClassCastException only
      // after all three children were found.
      return new FragmentManagerHbBinding((RelativeLayout) rootView, gridView, tvNoData,
          tvRemoveHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
