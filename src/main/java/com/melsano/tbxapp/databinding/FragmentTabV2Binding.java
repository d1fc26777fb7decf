/*
 * Binds the fragment_tab_v2 layout to typed references; its RelativeLayout root must contain a
 * TextView with id tvTitle. Both inflate overloads inflate the layout and then go through bind,
 * which is also the entry point for a view inflated elsewhere.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class FragmentTabV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private FragmentTabV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so root is the new layout, not parent. Parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabV2Binding bind(@NonNull View rootView) {
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      // The numeric id is turned into its full resource name so the exception says which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTabV2Binding((RelativeLayout) rootView, tvTitle);
  }
}
