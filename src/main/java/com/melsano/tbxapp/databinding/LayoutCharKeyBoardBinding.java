/*
 * Binds the layout_char_key_board layout, a LinearLayout root holding one TextView with ID tvBtn.
 * Both inflate overloads inflate the layout and pass the root to bind, which throws a
 * NullPointerException naming tvBtn if that view is absent.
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

public final class LayoutCharKeyBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  private LayoutCharKeyBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation so the inflated root is what bind receives.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_char_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharKeyBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself, so a root carrying this ID would be returned as
      // the TextView lookup result.
      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCharKeyBoardBinding((LinearLayout) rootView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
