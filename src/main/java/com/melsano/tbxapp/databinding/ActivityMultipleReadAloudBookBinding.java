/*
 * Wraps the views of the read-aloud book list screen for typed access. The inflate overloads build
 * R.layout.activity_multiple_read_aloud_book and defer to bind. bind finds the app bar include,
 * the ListView and two text views in order, and throws on the first one absent. llParent is the
 * root view itself, so rootView and llParent hold the same LinearLayout object.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * A view binding to get access to the views in activity_multiple_read_aloud_book.xml
 */
public final class ActivityMultipleReadAloudBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * The same object as rootView: bind assigns it from the cast root rather than from a lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFree;

  private ActivityMultipleReadAloudBookBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llParent,
      @NonNull ListView lvList, @NonNull TextView tvEmpty, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.lvList = lvList;
    this.tvEmpty = tvEmpty;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleReadAloudBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleReadAloudBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens separately below, so the root,
    // not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_multiple_read_aloud_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleReadAloudBookBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // No null check is needed because the root is used directly. A root that is not a
      // LinearLayout throws a ClassCastException here, before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      return new ActivityMultipleReadAloudBookBinding((LinearLayout) rootView, binding_appBar,
          llParent, lvList, tvEmpty, tvFree);
    }
    // Runs only after a break, with id set to the first required view not found; for example, it
    // is lvList when the app bar exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
