/*
 * Binds the activity_super_combination_function_icon layout: a LinearLayout root holding a
 * GridView, image and text views, and an app bar bound through ActivityBar1Binding. Each inflate
 * path inflates the layout and defers to bind. bind resolves all six required pieces or throws,
 * naming the first one missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ActivitySuperCombinationFunctionIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ActivityBar1Binding, so the included app bar is used through that binding's fields
   * rather than as a plain View.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final GridView gridSuperCombination;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final ImageView imgSVip;

  @NonNull
  public final ImageView imgStartRead;

  @NonNull
  public final TextView tvBookTitle;

  private ActivitySuperCombinationFunctionIconBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull GridView gridSuperCombination,
      @NonNull RoundImageView imgBookIcon, @NonNull ImageView imgSVip,
      @NonNull ImageView imgStartRead, @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gridSuperCombination = gridSuperCombination;
    this.imgBookIcon = imgBookIcon;
    this.imgSVip = imgSVip;
    this.imgStartRead = imgStartRead;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperCombinationFunctionIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCombinationFunctionIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given only for layout params; attachment happens below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_super_combination_function_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCombinationFunctionIconBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports once a break
    // leaves the block.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The included root found by id is handed to ActivityBar1Binding.bind, which builds the
      // nested binding from it.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.gridSuperCombination;
      GridView gridSuperCombination = rootView.findViewById(id);
      if (gridSuperCombination == null) {
        break missingId;
      }

      id = R.id.imgBookIcon;
      // findViewById's result is cast to the declared type at this assignment, so a view with this
      // id but of another class fails with ClassCastException, not with the missing-view error.
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.imgSVip;
      ImageView imgSVip = rootView.findViewById(id);
      if (imgSVip == null) {
        break missingId;
      }

      id = R.id.imgStartRead;
      ImageView imgStartRead = rootView.findViewById(id);
      if (imgStartRead == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself is cast to LinearLayout.
      return new ActivitySuperCombinationFunctionIconBinding((LinearLayout) rootView,
          binding_appBar, gridSuperCombination, imgBookIcon, imgSVip, imgStartRead, tvBookTitle);
    }
    // For example, with tvBookTitle absent the message ends in that view's resource name, since
    // its id was the last one set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
