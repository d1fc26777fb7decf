/*
 * Holds typed references into the activity_obteno_details tree, whose root and rlTitle child are
 * both RelativeLayouts. The inflate overloads hand the new tree to bind, which checks six IDs in
 * order (appBar, btnForward, btnRetreat, mRecyclerView, mViewPager2, rlTitle), turns appBar into a
 * nested ActivityBar1Binding, and builds the instance only when all are present. A missing ID ends
 * in a NullPointerException, so fields are non-null whenever a binding exists.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melsano.tbxapp.R;

/**
 * Binding for R.layout.activity_obteno_details with a RelativeLayout root. rlTitle is a second
 * RelativeLayout inside it.
 */
public final class ActivityObtenoDetailsBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final AppCompatButton btnForward;

  @NonNull
  public final AppCompatButton btnRetreat;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityObtenoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull AppCompatButton btnForward,
      @NonNull AppCompatButton btnRetreat, @NonNull RecyclerView mRecyclerView,
      @NonNull ViewPager2 mViewPager2, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnForward = btnForward;
    this.btnRetreat = btnRetreat;
    this.mRecyclerView = mRecyclerView;
    this.mViewPager2 = mViewPager2;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtenoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtenoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate addView, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_obteno_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtenoDetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // Both buttons are looked up as AppCompatButton; a view with this ID of another type would
      // fail the assignment with ClassCastException rather than break to the missing-ID path.
      id = R.id.btnForward;
      AppCompatButton btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnRetreat;
      AppCompatButton btnRetreat = rootView.findViewById(id);
      if (btnRetreat == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so bind must receive the RelativeLayout root, not
      // a child such as rlTitle.
      return new ActivityObtenoDetailsBinding((RelativeLayout) rootView, binding_appBar,
          btnForward, btnRetreat, mRecyclerView, mViewPager2, rlTitle);
    }
    // Converts the int id to a readable resource name so the message names the first view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
