/*
 * Binds one row of the adapter_answer_book_item layout: a rounded image, a title, a collection
 * label and three tag labels. inflate creates the row, usually given the list's parent so that
 * layout params fit, and bind collects the views in a fixed order, throwing at the first absent
 * id. The linearLayout field needs no lookup: it is simply the row's root.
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
import com.melsano.tbxapp.widget.RoundImageView;

public final class AdapterAnswerBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  /**
   * Same object as rootView, so linearLayout and getRoot give the same instance.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  private AdapterAnswerBookItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCollection, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayout = linearLayout;
    this.tvCollection = tvCollection;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnswerBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnswerBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row pick up layout params suited to that
    // container. attachToParent is then usually false, and when it is true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_answer_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnswerBookItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast to RoundImageView, so the layout must declare that type, or a subclass, under img, or
      // the cast throws a ClassCastException.
      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it can never trigger the
      // missing-view path. A root that is not a LinearLayout throws a ClassCastException here,
      // before the later lookups.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvCollection;
      TextView tvCollection = (TextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once already cast as linearLayout. Both
      // fields end up pointing to the same view.
      return new AdapterAnswerBookItemBinding((LinearLayout) rootView, img, linearLayout,
          tvCollection, tvTag1, tvTag2, tvTag3, tvTitle);
    }
    // For example, a row layout without tvTag2 leaves id at R.id.tvTag2, and the message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
