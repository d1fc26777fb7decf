/*
 * Binds a ConstraintLayout item holding an AppCompatTextView, tvLetter, and a plain View stored in
 * the field view. inflate builds R.layout.item_edit_letter1 and passes the root to bind. bind
 * looks up tvLetter and then view by id, and returns a binding only when both exist.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemEditLetter1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLetter;

  /**
   * Typed as View, so any widget carrying this id satisfies the lookup and its concrete type is
   * not checked.
   */
  @NonNull
  public final View view;

  private ItemEditLetter1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLetter, @NonNull View view) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditLetter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditLetter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_letter1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditLetter1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLetter;
      // Declared as AppCompatTextView, so a view under this id that is not an AppCompatTextView
      // makes the assignment throw ClassCastException.
      AppCompatTextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // Checked after tvLetter, so if both are missing the message names tvLetter.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemEditLetter1Binding((ConstraintLayout) rootView, tvLetter, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
