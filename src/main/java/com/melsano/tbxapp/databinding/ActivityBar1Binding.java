/*
 * Binds the activity_bar1 layout, a RelativeLayout bar with a divider View, two ImageViews and two
 * TextViews. The other bindings here that hold a view with id appBar reuse it as a nested binding.
 * bind checks five ids and takes reTop from the root itself, so rootView and reTop name the same
 * RelativeLayout.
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

public final class ActivityBar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a widget of any class with this id passes bind.
   */
  @NonNull
  public final View appBarLine;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  /**
   * Same object as rootView; it needs no id of its own for bind to succeed.
   */
  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityBar1Binding(@NonNull RelativeLayout rootView, @NonNull View appBarLine,
      @NonNull ImageView imgBack, @NonNull ImageView imgRight, @NonNull RelativeLayout reTop,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLine = appBarLine;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.reTop = reTop;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RelativeLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_bar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBar1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.appBarLine;
      View appBarLine = rootView.findViewById(id);
      if (appBarLine == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // The root serves as reTop without a lookup, so this step can neither fail the null check
      // nor change id; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reTop = (RelativeLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // When this binding is nested, rootView is the view another binding found by id appBar, so
      // the ids above were searched only within that bar.
      return new ActivityBar1Binding((RelativeLayout) rootView, appBarLine, imgBack, imgRight,
          reTop, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
