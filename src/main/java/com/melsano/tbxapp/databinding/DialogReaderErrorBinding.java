/*
 * Gives typed access to the dialog_reader_error layout, a LinearLayout root with a single required
 * TextView, btReadClose. Inflating goes through bind, which either finds that view and builds the
 * binding or throws, so btReadClose is never null on an instance.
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

public final class DialogReaderErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btReadClose;

  private DialogReaderErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btReadClose) {
    this.rootView = rootView;
    this.btReadClose = btReadClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReaderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReaderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind needs.
    // Attaching is done afterwards with addView only when asked.
    View root = inflater.inflate(R.layout.dialog_reader_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReaderErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With one lookup, a break can only mean bt_read_close is absent, so the message always names
    // it.
    missingId: {
      id = R.id.bt_read_close;
      TextView btReadClose = rootView.findViewById(id);
      if (btReadClose == null) {
        break missingId;
      }

      return new DialogReaderErrorBinding((LinearLayout) rootView, btReadClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
