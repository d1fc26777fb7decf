/*
 * Gives typed access to the dialog_sing_activity_success layout, a LinearLayout root holding an
 * ImageView and two TextViews, tvServer and tvSingTitle. Both inflate overloads end in bind, which
 * resolves the three ids in order and only then builds the binding. Each field of an instance
 * therefore refers to a view under getRoot.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogSingActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSingTitle;

  private DialogSingActivitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvServer, @NonNull TextView tvSingTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvServer = tvServer;
    this.tvSingTitle = tvSingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attach, so no parent LayoutParams are applied.
   */
  @NonNull
  public static DialogSingActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sing_activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingActivitySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup. If tvServer is missing, id is R.id.tvServer when the
    // block exits and tvSingTitle is not looked up.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvSingTitle;
      TextView tvSingTitle = rootView.findViewById(id);
      if (tvSingTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null. rootView must be a LinearLayout here or
      // the cast throws.
      return new DialogSingActivitySuccessBinding((LinearLayout) rootView, imgClose, tvServer,
          tvSingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
