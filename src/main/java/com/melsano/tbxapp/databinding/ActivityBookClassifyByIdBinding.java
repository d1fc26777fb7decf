/*
 * Wraps the activity_book_classify_by_id layout, whose LinearLayout root must contain one
 * FrameLayout found by id; the inflate overloads feed into bind, which throws rather than return a
 * binding without that view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityBookClassifyByIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.fr_classify; the field drops the underscore, but the layout id keeps it.
   */
  @NonNull
  public final FrameLayout frClassify;

  private ActivityBookClassifyByIdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frClassify) {
    this.rootView = rootView;
    this.frClassify = frClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookClassifyByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookClassifyByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // that parent without adding it; the addView below is the only attachment step and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_book_classify_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookClassifyByIdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.fr_classify;
      FrameLayout frClassify = rootView.findViewById(id);
      if (frClassify == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBookClassifyByIdBinding((LinearLayout) rootView, frClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
