/*
 * Binds the activity_obteno_category layout, keeping its root and three required children: a
 * nested ActivityBar1Binding for the appBar view, the mNameRecyclerView list and the mViewPager
 * pager. Callers either inflate, which delegates to bind, or call bind on an existing tree; bind
 * throws on the first absent ID rather than returning a binding with gaps.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melsano.tbxapp.R;

/**
 * Binding for R.layout.activity_obteno_category: an app bar, a RecyclerView and a ViewPager2, all
 * required.
 */
public final class ActivityObtenoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final RecyclerView mNameRecyclerView;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityObtenoCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull RecyclerView mNameRecyclerView,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mNameRecyclerView = mNameRecyclerView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtenoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtenoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand only when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_obteno_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtenoCategoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // ActivityBar1Binding.bind runs before mNameRecyclerView and mViewPager are checked, so it
      // runs even when one of those two is later found missing.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.mNameRecyclerView;
      RecyclerView mNameRecyclerView = rootView.findViewById(id);
      if (mNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups; the root cast fails if the tree's root is not a
      // LinearLayoutCompat.
      return new ActivityObtenoCategoryBinding((LinearLayoutCompat) rootView, binding_appBar,
          mNameRecyclerView, mViewPager);
    }
    // With id left on the missing view, the thrown NullPointerException names it by full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
