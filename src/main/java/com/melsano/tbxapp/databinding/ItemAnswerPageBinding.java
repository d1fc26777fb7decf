/*
 * Binds the item_answer_page layout, a LinearLayout root with a required TextView tvPage.
 * Inflating through either overload ends in bind, which looks up tvPage, reports it by resource
 * name if absent, and casts the root.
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

public final class ItemAnswerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPage;

  private ItemAnswerPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached and its root layout_ attributes without a
   * container to apply to.
   */
  @NonNull
  public static ItemAnswerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerPageBinding bind(@NonNull View rootView) {
    TextView tvPage = (TextView) rootView.findViewById(R.id.tvPage);
    if (tvPage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root of the inflated layout is not a LinearLayout.
    return new ItemAnswerPageBinding((LinearLayout) rootView, tvPage);
  }
}
