/*
 * Wraps the activity_chinese_character_tin_xie layout, a LinearLayout root holding one WebView
 * found under R.id.x5; the inflate overloads feed into bind, which throws rather than return a
 * binding without it.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityChineseCharacterTinXieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.webkit.WebView, so the view under R.id.x5 must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView x5;

  private ActivityChineseCharacterTinXieBinding(@NonNull LinearLayout rootView,
      @NonNull WebView x5) {
    this.rootView = rootView;
    this.x5 = x5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseCharacterTinXieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseCharacterTinXieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chinese_character_tin_xie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseCharacterTinXieBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.x5;
      WebView x5 = rootView.findViewById(id);
      if (x5 == null) {
        break missingId;
      }

      // The single lookup has passed, so only the LinearLayout cast of the root can still fail
      // here.
      return new ActivityChineseCharacterTinXieBinding((LinearLayout) rootView, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
