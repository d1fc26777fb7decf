/*
 * Binds item_obteno_unit_info, a RelativeLayout root with an image and a name text view. inflate
 * inflates the layout and calls bind, which finds imgSuo, casts the root for relativeLayout, then
 * finds tvName. The constructor then stores the root both as the private root and as
 * relativeLayout. A missing child makes bind throw with that child's resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binds item_obteno_unit_info. relativeLayout is the root itself, the same object getRoot
 * returns.
 */
public final class ItemObtenoUnitInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id imgSuo; the name is kept as the layout defines it.
   */
  @NonNull
  public final ImageView imgSuo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemObtenoUnitInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSuo,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgSuo = imgSuo;
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtenoUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps the layout's size attributes, while only addView attaches;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_obteno_unit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoUnitInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so when imgSuo is absent the missing-view error comes first.
      id = R.id.imgSuo;
      ImageView imgSuo = rootView.findViewById(id);
      if (imgSuo == null) {
        break missingId;
      }

      // No id is set for this cast; a root of another type throws ClassCastException only after
      // imgSuo was found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemObtenoUnitInfoBinding((RelativeLayout) rootView, imgSuo, relativeLayout,
          tvName);
    }
    // Reached through a break after an id was stored, so the name always matches the failed view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
