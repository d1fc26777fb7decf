/*
 * Binds the fragment_training_camp_right layout to its LinearLayout root and a required ListView
 * with id listView. Inflating through either overload ends in bind, which finds the list, reports
 * it by resource name if absent, and builds the binding.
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

public final class FragmentTrainingCampRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private FragmentTrainingCampRightBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCampRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCampRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives layout params suited to parent while
    // still returning the new view. Attaching by hand afterwards keeps root as the inflated
    // layout, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_camp_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCampRightBinding bind(@NonNull View rootView) {
    ListView listView = (ListView) rootView.findViewById(R.id.listView);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.listView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the list is found, so a root that is not a LinearLayout throws
    // ClassCastException here.
    return new FragmentTrainingCampRightBinding((LinearLayout) rootView, listView);
  }
}
