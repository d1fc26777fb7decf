/*
 * Wraps the item_select_text layout, a LinearLayout root with a single TextView exposed as tvText.
 * The inflate overloads produce the view, optionally attach it, and pass it to bind. bind looks up
 * tv_text and casts the root before constructing the binding. A missing tv_text becomes a
 * NullPointerException carrying its resource name.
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

public final class ItemSelectTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemSelectTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout, otherwise ClassCastException.
      return new ItemSelectTextBinding((LinearLayout) rootView, tvText);
    }
    // Only reached on a failed lookup; id is R.id.tv_text at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
