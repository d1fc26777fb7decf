/*
 * Binds the item_training_camp_course layout, a LinearLayout root holding a cover ImageView and
 * two TextViews. inflate builds the layout and passes its root to bind. bind finds each view by
 * ID, stops at the first one that is absent, and throws with that view's resource name, so a
 * binding object exists only for a complete layout.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemTrainingCampCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCourseCover;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDuration;

  private ItemTrainingCampCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCourseCover, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imgCourseCover = imgCourseCover;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingCampCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingCampCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent after inflation so that the value bound is the inflated
    // layout itself, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_training_camp_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingCampCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth within the layout.
      id = R.id.imgCourseCover;
      ImageView imgCourseCover = rootView.findViewById(id);
      if (imgCourseCover == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemTrainingCampCourseBinding((LinearLayout) rootView, imgCourseCover,
          tvCourseTitle, tvDuration);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
