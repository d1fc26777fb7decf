/*
 * Gives typed access to the dialog_sing_rule layout, a LinearLayout root with an ImageView,
 * imgClose, and a TextView, tvRule. Inflation and binding both end in bind, which finds the two
 * children by id or throws naming the first one missing.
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

public final class DialogSingRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvRule;

  private DialogSingRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the returned view is the layout root that bind casts.
    // The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_sing_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If imgClose is absent, the block exits with id still R.id.imgClose, so tvRule is never
    // searched for even when it is present.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      return new DialogSingRuleBinding((LinearLayout) rootView, imgClose, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, keeps bind's @NonNull result true for all callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
