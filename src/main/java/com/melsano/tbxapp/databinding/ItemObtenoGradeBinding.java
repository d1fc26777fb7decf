/*
 * Binds item_obteno_grade, a RelativeLayout root with one name text view. inflate creates the tree
 * and passes it to bind. bind casts the root to fill relativeLayout, then requires tvName before
 * building the instance. The constructor gets the root twice, so getRoot and the relativeLayout
 * field point to one view.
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

/**
 * Binds item_obteno_grade. relativeLayout and getRoot return the same RelativeLayout.
 */
public final class ItemObtenoGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemObtenoGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtenoGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true requires parent to
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_obteno_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is stored for this cast, since the root is taken directly; a wrong root type throws
      // ClassCastException before the tvName lookup.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // tvName is the single required child; without it bind throws with this id's name.
      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemObtenoGradeBinding((RelativeLayout) rootView, relativeLayout, tvName);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
