/*
 * Binds item_obteno_study_spell, a LinearLayoutCompat root holding two text views. The inflate
 * overloads inflate that layout and pass the root to bind. bind looks up tvButton, then tvTop, and
 * only then casts the root and builds the binding, so a failed lookup leaves no instance behind.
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
 * Binds item_obteno_study_spell. Both tvButton and tvTop must be present or bind throws.
 */
public final class ItemObtenoStudySpellBinding implements ViewBinding {
  /**
   * The root as given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvTop;

  private ItemObtenoStudySpellBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemObtenoStudySpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoStudySpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; the addView below, which needs a non-null
    // parent, does the attaching.
    View root = inflater.inflate(R.layout.item_obteno_study_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoStudySpellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects every failed lookup at one throw, with id naming the view.
    missingId: {
      id = R.id.tvButton;
      AppCompatTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Looked up after tvButton, so it is named in the error only when tvButton exists.
      id = R.id.tvTop;
      AppCompatTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemObtenoStudySpellBinding((LinearLayoutCompat) rootView, tvButton, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
