/*
 * Binds the dialog_multiple_protocols layout, whose root is a RelativeLayout, to one close image
 * and four text views held in final fields. Both inflate overloads end in bind, and bind can also
 * be used on a tree inflated elsewhere, as long as the root type matches and all five IDs are
 * present.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogMultipleProtocolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvHyFwXy;

  @NonNull
  public final TextView tvJcZdXfFw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZdXfFwXy;

  private DialogMultipleProtocolsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvHyFwXy, @NonNull TextView tvJcZdXfFw,
      @NonNull TextView tvTitle, @NonNull TextView tvZdXfFwXy) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvHyFwXy = tvHyFwXy;
    this.tvJcZdXfFw = tvJcZdXfFw;
    this.tvTitle = tvTitle;
    this.tvZdXfFwXy = tvZdXfFwXy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multiple_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleProtocolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; for a tree with tvTitle and
    // tvZdXfFwXy both missing, id still holds R.id.tvTitle when the break happens, so only that
    // one is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvHyFwXy;
      TextView tvHyFwXy = rootView.findViewById(id);
      if (tvHyFwXy == null) {
        break missingId;
      }

      id = R.id.tvJcZdXfFw;
      TextView tvJcZdXfFw = rootView.findViewById(id);
      if (tvJcZdXfFw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZdXfFwXy;
      TextView tvZdXfFwXy = rootView.findViewById(id);
      if (tvZdXfFwXy == null) {
        break missingId;
      }

      return new DialogMultipleProtocolsBinding((RelativeLayout) rootView, imgClose, tvHyFwXy,
          tvJcZdXfFw, tvTitle, tvZdXfFwXy);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
