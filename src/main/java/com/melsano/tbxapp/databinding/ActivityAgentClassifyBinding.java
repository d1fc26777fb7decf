/*
 * Typed view holder for the agent classify screen, rooted at a LinearLayout: an included bar
 * binding, a title row, a horizontal scroll view and a ViewPager. bind looks each up by id in that
 * order, stops at the first missing id and throws with its resource name, so a returned holder has
 * every reference set. Both inflate overloads end in bind.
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

/**
 * @fileName: ActivityAgentClassifyBinding
 * @packageName: com.melsano.tbxapp.databinding
 * @describe: "代理分类"界面的 UI 绑定
 */
public final class ActivityAgentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included bar's own binding, found under R.id.includeBar, rather than a View.
   */
  @NonNull
  public final ActivityBarLineTransparentBinding includeBar;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final HorizontalScrollView scrollTitle;

  /**
   * The ViewPager from androidx.viewpager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityAgentClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarLineTransparentBinding includeBar,
      @NonNull LinearLayout linearTitle, @NonNull HorizontalScrollView scrollTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeBar = includeBar;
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
  public static ActivityAgentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, parent must be non-null for
    // the following addView.
    View root = inflater.inflate(R.layout.activity_agent_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For instance, if scrollTitle is absent, linearTitle was found, id stays R.id.scrollTitle and
    // the ViewPager is never looked up.
    missingId: {
      id = R.id.includeBar;
      View includeBar = rootView.findViewById(id);
      if (includeBar == null) {
        break missingId;
      }
      // This nested bind throws on its own if the bar layout lacks any view it requires.
      ActivityBarLineTransparentBinding binding_includeBar = ActivityBarLineTransparentBinding.bind(includeBar);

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

      return new ActivityAgentClassifyBinding((LinearLayout) rootView, binding_includeBar,
          linearTitle, scrollTitle, viewPager);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
