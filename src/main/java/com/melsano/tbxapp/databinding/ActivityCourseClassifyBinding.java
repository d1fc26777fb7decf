/*
 * Turns the activity_course_classify layout into a typed holder rooted at a LinearLayout, with a
 * nested ActivityBarLineTransparentBinding, a LinearLayout, a HorizontalScrollView and a
 * ViewPager. bind resolves these children by ID in order and builds the holder only when all
 * exist. The appBar view is passed to ActivityBarLineTransparentBinding.bind, and the result is
 * stored.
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

public final class ActivityCourseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBarLineTransparentBinding appBar;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final HorizontalScrollView scrollTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCourseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarLineTransparentBinding appBar, @NonNull LinearLayout linearTitle,
      @NonNull HorizontalScrollView scrollTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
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
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. parent, when given,
    // only contributes layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming that view, so the error below reports
    // the first missing one.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // This call runs before linearTitle, scrollTitle and viewPager are looked up, so anything it
      // throws surfaces first.
      ActivityBarLineTransparentBinding binding_appBar = ActivityBarLineTransparentBinding.bind(appBar);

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

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityCourseClassifyBinding((LinearLayout) rootView, binding_appBar, linearTitle,
          scrollTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
