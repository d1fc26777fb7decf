/*
 * Exposes the text view and the CardView line of item_obteno_dismantle. Both inflate overloads end
 * in bind, which finds tvContent and then viewLine, casts the root and builds the instance.
 * Callers with an existing view can call bind directly. When a lookup fails, bind throws
 * NullPointerException carrying the resource name of the missing id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binds item_obteno_dismantle. Its root must be a ConstraintLayout and must contain both
 * tvContent and viewLine.
 */
public final class ItemObtenoDismantleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id tvContent; the same id is used by other layouts, but findViewById only
   * searches this root's tree.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CardView viewLine;

  private ItemObtenoDismantleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull CardView viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtenoDismantleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoDismantleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps the layout's size attributes, but only the add below attaches
    // the root.
    View root = inflater.inflate(R.layout.item_obteno_dismantle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoDismantleBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so a break out of this block reports the view that was not found.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      CardView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type.
      return new ItemObtenoDismantleBinding((ConstraintLayout) rootView, tvContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
