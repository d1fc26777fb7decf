/*
 * Gives typed access to the single tvContext text view in item_book_audio_details_unit_course1.
 * The inflate methods build the tree, and bind checks and wraps it.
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

public final class ItemBookAudioDetailsUnitCourse1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  private ItemBookAudioDetailsUnitCourse1Binding(@NonNull LinearLayout rootView,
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
  public static ItemBookAudioDetailsUnitCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookAudioDetailsUnitCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_book_audio_details_unit_course1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookAudioDetailsUnitCourse1Binding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants, so tvContext may sit at any depth. The
    // same id is looked up in other layouts, which does not clash because the search stays inside
    // this root.
    TextView tvContext = rootView.findViewById(R.id.tvContext);
    if (tvContext == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvContext);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBookAudioDetailsUnitCourse1Binding((LinearLayout) rootView, tvContext);
  }
}
