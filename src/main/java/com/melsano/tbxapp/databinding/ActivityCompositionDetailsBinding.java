/*
 * Turns the activity_composition_details layout into a typed holder whose root is a LinearLayout,
 * with two ImageViews and four TextViews as public final fields. inflate builds the view tree and
 * passes it to bind. bind fetches the six children by ID one after another and creates the holder
 * only if none is missing; otherwise it throws a NullPointerException naming the first gap.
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

public final class ActivityCompositionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final TextView tvCompositionDetails;

  @NonNull
  public final TextView tvCompositionTitle;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompositionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCollect,
      @NonNull TextView tvCompositionDetails, @NonNull TextView tvCompositionTitle,
      @NonNull TextView tvTextSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.tvCompositionDetails = tvCompositionDetails;
    this.tvCompositionTitle = tvCompositionTitle;
    this.tvTextSize = tvTextSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params suited to it, and with attach false the call
    // returns the root itself. The manual addView below does the attaching, so with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_composition_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if both tvTextSize and tvTitle were
    // absent, id would stop at tvTextSize.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.tvCompositionDetails;
      TextView tvCompositionDetails = rootView.findViewById(id);
      if (tvCompositionDetails == null) {
        break missingId;
      }

      id = R.id.tvCompositionTitle;
      TextView tvCompositionTitle = rootView.findViewById(id);
      if (tvCompositionTitle == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching getRoot's declared
      // type.
      return new ActivityCompositionDetailsBinding((LinearLayout) rootView, imgBack, imgCollect,
          tvCompositionDetails, tvCompositionTitle, tvTextSize, tvTitle);
    }
    // getResources on the root view resolves the numeric id back to its name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
