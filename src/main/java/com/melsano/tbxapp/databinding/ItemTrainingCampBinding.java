/*
 * Binds the item_training_camp layout, whose root is a LinearLayout, to an ImageView and two
 * TextViews found by ID. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the three views in field order and builds the instance only when all of them are
 * present.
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

public final class ItemTrainingCampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLearn;

  private ItemTrainingCampBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvTitle, @NonNull TextView tvToLearn) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
    this.tvToLearn = tvToLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A non-null parent is
    // needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_training_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingCampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When a lookup returns null, the block is left with id still set to that view's ID, which
      // the code after the block reports.
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToLearn;
      TextView tvToLearn = rootView.findViewById(id);
      if (tvToLearn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot declares.
      return new ItemTrainingCampBinding((LinearLayout) rootView, imgCover, tvTitle, tvToLearn);
    }
    // The exception message carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
