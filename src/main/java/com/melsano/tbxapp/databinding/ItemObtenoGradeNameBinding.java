/*
 * Binds item_obteno_grade_name: a LinearLayoutCompat root holding a CardView and a name text view.
 * The inflate overloads inflate the layout and delegate to bind. bind casts the root for
 * linearLayoutCompat, then requires mCardView and then tvName. If any lookup fails, no binding is
 * made and bind throws with the resource name of that id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binds item_obteno_grade_name. linearLayoutCompat is the root itself, the same object getRoot
 * returns.
 */
public final class ItemObtenoGradeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Child found under the id mCardView; its leading m is part of the id, not a member prefix.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemObtenoGradeNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull CardView mCardView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mCardView = mCardView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtenoGradeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoGradeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attachToParent true calls addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_obteno_grade_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoGradeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast needs no lookup and sets no id; a root of another type throws
      // ClassCastException before any search.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      // Lookups go mCardView first, so a layout missing both children reports mCardView.
      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object fills both the private root field and linearLayoutCompat.
      return new ItemObtenoGradeNameBinding((LinearLayoutCompat) rootView, linearLayoutCompat,
          mCardView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
