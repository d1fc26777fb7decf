/*
 * Binds the activity_search_data_new layout to public final fields; its six required views include
 * a HorizontalScrollView, two LinearLayouts and an androidx ViewPager. inflate always creates the
 * layout unattached, attaches it to the parent only on request, and then calls bind. bind may also
 * be used on a root inflated elsewhere. Lookups run in field order inside a labeled block, and the
 * first absent id ends the search and is reported by resource name in a NullPointerException.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;

/**
 * @noinspection all
 */
public final class ActivitySearchDataNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final HorizontalScrollView scrollTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchKey;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: only bind constructs instances, after confirming every argument is non-null.
   */
  private ActivitySearchDataNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearTitle,
      @NonNull HorizontalScrollView scrollTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchKey, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearTitle = linearTitle;
    this.scrollTitle = scrollTitle;
    this.tvCancel = tvCancel;
    this.tvSearchKey = tvSearchKey;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDataNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Example: if scrollTitle is absent, the break leaves id equal to R.id.scrollTitle, later ids
    // such as viewPager are never checked, and the message names scrollTitle.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchKey;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySearchDataNewBinding((LinearLayout) rootView, linearLayout, linearTitle,
          scrollTitle, tvCancel, tvSearchKey, viewPager);
    }
    // getResourceName resolves the id through the root's Resources to its full name; the result is
    // used only for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
