/*
 * Binds a product row layout with a RelativeLayout root, exposing an ImageView, a MarqueeTextView,
 * three TextViews and the root again as reParent. Inflation ends in bind, which looks up the views
 * in a fixed order and casts the root for reParent midway, between the imgTj and
 * tvCountAndSumPrice lookups. Only the five ID lookups can trigger the missing-view exception, and
 * a binding is built only after all of them succeed.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MarqueeTextView;

/**
 * Instances come only through bind, because the constructor is private.
 */
public final class AdapterItemRcProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTj;

  /**
   * The same object as rootView and getRoot, obtained by a cast rather than an ID lookup.
   */
  @NonNull
  public final RelativeLayout reParent;

  /**
   * Typed as the app's MarqueeTextView, so a view with this ID of a different class fails the cast
   * at the lookup rather than returning null.
   */
  @NonNull
  public final MarqueeTextView tvCountAndSumPrice;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private AdapterItemRcProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTj, @NonNull RelativeLayout reParent,
      @NonNull MarqueeTextView tvCountAndSumPrice, @NonNull TextView tvLoc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imgTj = imgTj;
    this.reParent = reParent;
    this.tvCountAndSumPrice = tvCountAndSumPrice;
    this.tvLoc = tvLoc;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRcProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRcProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below does it on request and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.adapter_item_rc_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRcProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      ImageView imgTj = rootView.findViewById(R.id.imgTj);
      if (imgTj == null) {
        id = R.id.imgTj;
        break missingId;
      }
      // Cannot be missing, since it is the root itself, but a root that is not a RelativeLayout
      // throws ClassCastException here, after imgTj has already been found.
      RelativeLayout reParent = (RelativeLayout) rootView;

      // The assignment casts to MarqueeTextView; a null result goes to the exception path like the
      // other lookups.
      MarqueeTextView tvCountAndSumPrice = rootView.findViewById(R.id.tvCountAndSumPrice);
      if (tvCountAndSumPrice == null) {
        id = R.id.tvCountAndSumPrice;
        break missingId;
      }
      TextView tvLoc = rootView.findViewById(R.id.tvLoc);
      if (tvLoc == null) {
        id = R.id.tvLoc;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      TextView tvTitle2 = rootView.findViewById(R.id.tvTitle2);
      if (tvTitle2 == null) {
        id = R.id.tvTitle2;
        break missingId;
      }
      // All lookups succeeded; reParent and the first argument are the same root object.
      return new AdapterItemRcProductBinding((RelativeLayout) rootView, imgTj, reParent,
          tvCountAndSumPrice, tvLoc, tvTitle, tvTitle2);
    }
    // id is the ID of the lookup that broke out, shown by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
