/*
 * Binds the activity_switch_textbooks layout, whose root is a LinearLayoutCompat, to an app bar
 * binding and two RecyclerViews. The inflate overloads create the tree and call bind. bind looks
 * up each required child by ID, wraps the app bar in its nested binding, and fails with a named
 * exception when a view is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivitySwitchTextbooksBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind. getRoot returns this narrower type, not
   * a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final RecyclerView booksRecycleVIew;

  @NonNull
  public final RecyclerView nameRecycleVIew;

  private ActivitySwitchTextbooksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull RecyclerView booksRecycleVIew,
      @NonNull RecyclerView nameRecycleVIew) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.booksRecycleVIew = booksRecycleVIew;
    this.nameRecycleVIew = nameRecycleVIew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to generate LayoutParams from,
   * so they are not applied to the returned root.
   */
  @NonNull
  public static ActivitySwitchTextbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchTextbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_textbooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchTextbooksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar binding is created before the two RecyclerViews are checked. It is therefore
      // built even when a later lookup fails and the method throws.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.booksRecycleVIew;
      RecyclerView booksRecycleVIew = rootView.findViewById(id);
      if (booksRecycleVIew == null) {
        break missingId;
      }

      id = R.id.nameRecycleVIew;
      RecyclerView nameRecycleVIew = rootView.findViewById(id);
      if (nameRecycleVIew == null) {
        break missingId;
      }

      // This only succeeds if the layout's root element is a LinearLayoutCompat; any other root
      // type throws a ClassCastException here.
      return new ActivitySwitchTextbooksBinding((LinearLayoutCompat) rootView, binding_appBar,
          booksRecycleVIew, nameRecycleVIew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
