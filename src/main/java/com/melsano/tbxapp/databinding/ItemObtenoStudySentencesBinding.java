/*
 * Binds item_obteno_study_sentences, whose LinearLayoutCompat root contains two text views.
 * inflate builds the tree from that layout and calls bind. bind requires tvButton and then tvTop,
 * casts the root and returns a new instance. If either view is absent, bind throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binds item_obteno_study_sentences. It has the same fields as ItemObtenoStudySpellBinding but a
 * different layout, so the two cannot be swapped.
 */
public final class ItemObtenoStudySentencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the id tvButton; it is a text view, not a Button.
   */
  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvTop;

  private ItemObtenoStudySentencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtenoStudySentencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoStudySentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the sentences layout; a view from the spell layout passed to bind would still be
    // accepted if it had both ids.
    View root = inflater.inflate(R.layout.item_obteno_study_sentences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoStudySentencesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break target always knows which lookup failed.
    missingId: {
      id = R.id.tvButton;
      AppCompatTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ItemObtenoStudySentencesBinding((LinearLayoutCompat) rootView, tvButton, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
