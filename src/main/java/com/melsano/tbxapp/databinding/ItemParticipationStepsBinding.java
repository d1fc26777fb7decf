/*
 * Wraps the item_participation_steps layout, a RelativeLayout root with an ImageView and three
 * TextViews, in an object with a field for each of them. Both inflate overloads inflate the row
 * and delegate to bind. bind resolves all four ids under the root before calling the private
 * constructor. If any id is absent, it throws instead, and the message names the first missing
 * one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Every instance comes from bind, so imgIcon, tvBtn, tvDetails and tvTitle are all non-null.
 */
public final class ItemParticipationStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * tvBtn is a TextView, so bind accepts any TextView subclass with this id, Button included.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private ItemParticipationStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvBtn, @NonNull TextView tvDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvBtn = tvBtn;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as the RelativeLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ItemParticipationStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, and its XML layout attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipationStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the row; parent, if given, only shapes its
    // LayoutParams here.
    View root = inflater.inflate(R.layout.item_participation_steps, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipationStepsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order is imgIcon, tvBtn, tvDetails, tvTitle, so with tvBtn and tvTitle both missing,
    // only tvBtn is reported.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the RelativeLayout cast of the root comes last.
      return new ItemParticipationStepsBinding((RelativeLayout) rootView, imgIcon, tvBtn,
          tvDetails, tvTitle);
    }
    // getResourceName turns the id into its package:type/entry name, and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
