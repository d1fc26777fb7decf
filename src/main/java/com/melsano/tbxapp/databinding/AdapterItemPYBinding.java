/*
 * Binds a row layout whose root is a LinearLayout and exposes an ImageView, img, together with
 * that same root under the field linearLayout. Inflation goes through bind, where img is the only
 * view that must be found by ID; the root field is a cast, not a lookup, so only a missing img
 * leads to the exception path.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class AdapterItemPYBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private AdapterItemPYBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPYBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, giving back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPYBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.adapter_item_p_y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPYBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      ImageView img = rootView.findViewById(R.id.img);
      // The sole required lookup; if it fails, the break leads straight to the exception with
      // img's resource name.
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // The root itself serves as this view, so it cannot be missing; a non-LinearLayout root
      // throws ClassCastException instead.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new AdapterItemPYBinding((LinearLayout) rootView, img, linearLayout);
    }
    // Converts the missing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
