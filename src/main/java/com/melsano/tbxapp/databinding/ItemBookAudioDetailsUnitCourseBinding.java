/*
 * Wraps item_book_audio_details_unit_course and its one tvContext text view. inflate creates the
 * views, bind verifies and stores them, and getRoot hands back the LinearLayout that serves as the
 * item's view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemBookAudioDetailsUnitCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  private ItemBookAudioDetailsUnitCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookAudioDetailsUnitCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookAudioDetailsUnitCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent supplies layout params only. The
    // explicit addView attaches the root when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_book_audio_details_unit_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookAudioDetailsUnitCourseBinding bind(@NonNull View rootView) {
    TextView tvContext = rootView.findViewById(R.id.tvContext);
    if (tvContext == null) {
      // getResourceName gives the package:type/entry form of the id, so the exception names the
      // missing view instead of a bare integer.
      String missingId = rootView.getResources().getResourceName(R.id.tvContext);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBookAudioDetailsUnitCourseBinding((LinearLayout) rootView, tvContext);
  }
}
