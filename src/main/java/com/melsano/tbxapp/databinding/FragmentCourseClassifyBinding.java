/*
 * Exposes the fragment_course_classify layout's LinearLayout root, title row, horizontal title
 * scroller and pager as final fields. Callers either call inflate, which creates the tree and
 * forwards it to bind, or call bind on an existing tree. bind searches the root and its
 * descendants for each id and throws a NullPointerException naming the first id it cannot find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;

public final class FragmentCourseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final HorizontalScrollView scrollTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCourseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTitle, @NonNull HorizontalScrollView scrollTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linearTitle = linearTitle;
    this.scrollTitle = scrollTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the method adds root to parent
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseClassifyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: any null lookup jumps past the constructor call
    // to the error path.
    missingId: {
      id = R.id.linearTitle;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.scrollTitle;
      HorizontalScrollView scrollTitle = rootView.findViewById(id);
      if (scrollTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCourseClassifyBinding((LinearLayout) rootView, linearTitle, scrollTitle,
          viewPager);
    }
    // If only viewPager is absent, the first two checks pass and id ends as R.id.viewPager, so its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
