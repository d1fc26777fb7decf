/*
 * Binds a LinearLayout list row with two TextViews, tvContext and tvTitle. inflate creates
 * R.layout.item_composition_list and hands its root to bind. bind finds both views by id in that
 * order and returns a binding holding them, or throws naming whichever lookup failed first.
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

public final class ItemCompositionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  private ItemCompositionListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row, not the parent, is returned. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_composition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup. If tv_context is found but tv_title is not, the block
    // exits with id set to R.id.tv_title, and that name goes into the message.
    missingId: {
      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayout.
      return new ItemCompositionListBinding((LinearLayout) rootView, tvContext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
