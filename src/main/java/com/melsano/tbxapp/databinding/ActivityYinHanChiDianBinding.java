/*
 * Gives typed references to the search field, back image and three text views of the
 * activity_yin_han_chi_dian layout. inflate produces the layout and forwards its root to bind;
 * bind can also be applied to a root that already exists. The five lookups run in a fixed order,
 * and the first absent id ends the search with an exception naming it.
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
import com.melsano.tbxapp.widget.CustomEditText;

public final class ActivityYinHanChiDianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to CustomEditText, so the layout must declare that exact widget type, or a subclass of
   * it, under edtSearch. Any other view type there fails with a ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWords;

  private ActivityYinHanChiDianBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edtSearch, @NonNull ImageView imgBack, @NonNull TextView tvDetails,
      @NonNull TextView tvSearch, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.tvDetails = tvDetails;
    this.tvSearch = tvSearch;
    this.tvWords = tvWords;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinHanChiDianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinHanChiDianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout params; attaching happens
    // separately, and then only when parent is non-null, since addView on null throws.
    View root = inflater.inflate(R.layout.activity_yin_han_chi_dian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinHanChiDianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if both imgBack and tvWords are missing,
      // id still holds R.id.imgBack at the break, so only imgBack is named.
      id = R.id.edtSearch;
      CustomEditText edtSearch = (CustomEditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = (TextView) rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      // Reached once all five views exist; the root cast to LinearLayout can still throw a
      // ClassCastException at this point.
      return new ActivityYinHanChiDianBinding((LinearLayout) rootView, edtSearch, imgBack,
          tvDetails, tvSearch, tvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
