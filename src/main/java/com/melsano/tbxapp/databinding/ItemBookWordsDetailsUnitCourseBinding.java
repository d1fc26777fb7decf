/*
 * Binds the item_book_words_details_unit_course layout, whose LinearLayout root also serves as the
 * llWords field, plus the tvContext and tvError TextViews. inflate produces the root and passes it
 * to bind. bind resolves the two text views by id and throws on the first one that is absent.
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

public final class ItemBookWordsDetailsUnitCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvError;

  private ItemBookWordsDetailsUnitCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWords, @NonNull TextView tvContext, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llWords = llWords;
    this.tvContext = tvContext;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookWordsDetailsUnitCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookWordsDetailsUnitCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_words_details_unit_course, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookWordsDetailsUnitCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llWords is the root itself rather than a looked-up child, so it needs no null check, and
      // rootView and llWords end up as the same object. A root that is not a LinearLayout fails
      // here with a ClassCastException, before any lookup runs.
      LinearLayout llWords = (LinearLayout) rootView;
      TextView tvContext = rootView.findViewById(R.id.tvContext);
      if (tvContext == null) {
        id = R.id.tvContext;
        break missingId;
      }
      TextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        id = R.id.tvError;
        break missingId;
      }
      return new ItemBookWordsDetailsUnitCourseBinding((LinearLayout) rootView, llWords, tvContext,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
