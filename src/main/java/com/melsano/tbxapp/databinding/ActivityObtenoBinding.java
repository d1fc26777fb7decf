/*
 * Gives typed access to the activity_obteno view tree: six required children plus the root. Both
 * inflate overloads end in bind, which looks each child up by ID, wraps the appBar view in a
 * nested ActivityBar1Binding, and calls the private constructor only when every lookup succeeded,
 * so no instance ever holds a null field.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binding for R.layout.activity_obteno, whose root is a LinearLayoutCompat; getRoot returns that
 * type.
 */
public final class ActivityObtenoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding that bind builds from the view with ID appBar, not that view itself.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final RecyclerView contentRecycleView;

  @NonNull
  public final AppCompatTextView cutBook;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvUnitName;

  private ActivityObtenoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull RecyclerView contentRecycleView,
      @NonNull AppCompatTextView cutBook, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvUnitName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentRecycleView = contentRecycleView;
    this.cutBook = cutBook;
    this.mRecyclerView = mRecyclerView;
    this.tvCategoryName = tvCategoryName;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtenoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // addView attaches afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_obteno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtenoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the first missing view in
      // this order; if appBar exists but contentRecycleView does not, the message names
      // contentRecycleView.
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.contentRecycleView;
      RecyclerView contentRecycleView = rootView.findViewById(id);
      if (contentRecycleView == null) {
        break missingId;
      }

      id = R.id.cutBook;
      AppCompatTextView cutBook = rootView.findViewById(id);
      if (cutBook == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      AppCompatTextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ActivityObtenoBinding((LinearLayoutCompat) rootView, binding_appBar,
          contentRecycleView, cutBook, mRecyclerView, tvCategoryName, tvUnitName);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
