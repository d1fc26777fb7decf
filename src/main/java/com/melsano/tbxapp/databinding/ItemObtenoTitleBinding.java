/*
 * Binds item_obteno_title, a RelativeLayout root with an icon and left, right and title text
 * views. The inflate overloads inflate the layout and call bind. bind looks up ivIcon, casts the
 * root, then requires tvLeft, tvRight and tvTitle in that order. Because a field is named
 * rootView, the root for getRoot lives in rootLayout, and bind uses the local rootView_ so it does
 * not clash with its parameter.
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

/**
 * Binds item_obteno_title. The private rootLayout and the public rootView field are the same
 * RelativeLayout, the inflated root.
 */
public final class ItemObtenoTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; a different name from usual because the public rootView field takes that
   * name.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemObtenoTitleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView ivIcon, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemObtenoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not yet added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_obteno_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon is checked before the root cast, so a layout without it reports ivIcon even if its
      // root type is also wrong.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast takes the root directly without a lookup or an id; a non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // When several text views are missing, the first in the order tvLeft, tvRight, tvTitle is
      // the one named.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootLayout and as the public rootView.
      return new ItemObtenoTitleBinding((RelativeLayout) rootView, ivIcon, rootView_, tvLeft,
          tvRight, tvTitle);
    }
    // Turns the id of the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
