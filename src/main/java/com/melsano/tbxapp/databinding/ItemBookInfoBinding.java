/*
 * Binds item_book_info, whose top element is a RelativeLayout, so getRoot returns that type rather
 * than LinearLayout. bind collects an AppCompat image view, an AppCompat text view and two inner
 * RelativeLayouts. It checks them in order and throws on the first id that cannot be found.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemBookInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDisplay;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * rlRoot is resolved by findViewById, which also matches rootView itself if it carries that id.
   * So it may or may not be the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBookInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDisplay, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivDisplay = ivDisplay;
    this.rlBg = rlBg;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment happens in the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The ids here are camelCase, such as tvName, and are distinct from the snake_case tv_name
      // used by item_book_name. A layout edit must keep this exact spelling.
      id = R.id.ivDisplay;
      AppCompatImageView ivDisplay = rootView.findViewById(R.id.ivDisplay);
      if (ivDisplay == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = rootView.findViewById(R.id.rlBg);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = rootView.findViewById(R.id.rlRoot);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBookInfoBinding((RelativeLayout) rootView, ivDisplay, rlBg, rlRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
