/*
 * Binds item_book_name, a RelativeLayout holding a name text view and a plain View under viewTag.
 * bind finds tv_name and then viewTag, throwing with the resource name of whichever is found
 * missing first.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemBookNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed only as View, so any widget class may carry viewTag in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View viewTag;

  private ItemBookNameBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvName,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root matching layout params. addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This layout uses the snake_case tv_name, unlike the tvName id in item_book_info; the field
      // names match but the ids differ.
      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewTag;
      View viewTag = rootView.findViewById(R.id.viewTag);
      if (viewTag == null) {
        break missingId;
      }

      return new ItemBookNameBinding((RelativeLayout) rootView, tvName, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
