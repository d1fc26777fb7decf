/*
 * Binds the activity_bar_line_transparent layout to typed view fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID and either returns a
 * binding holding them or throws, naming the first ID it could not find. The root itself is used
 * as reTop, so reTop and getRoot return the same RelativeLayout.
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

public final class ActivityBarLineTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvTitle;

  private ActivityBarLineTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout reTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.reTop = reTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarLineTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarLineTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters,
    // and attaching is done below with addView. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bar_line_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarLineTransparentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so breaking out of this block leaves the missing ID
    // for the error message that follows.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // reTop comes from a cast of the root, not a lookup. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout reTop = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBarLineTransparentBinding((RelativeLayout) rootView, imgBack, reTop,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
