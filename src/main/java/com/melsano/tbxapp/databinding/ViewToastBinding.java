/*
 * Binds the view_toast layout: a RelativeLayout root with a nested RelativeLayout toast_layout and
 * a TextView toast_text. inflate builds the tree, and bind looks up toast_layout then toast_text.
 * It constructs the binding only when both exist and otherwise throws with the first missing
 * resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastText;

  private ViewToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toastLayout, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastLayout = toastLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout parameters. addView below attaches
    // the view and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // findViewById also checks the view it is called on. If the layout's root carried the
      // toast_layout id, toastLayout would be the root itself.
      id = R.id.toast_layout;
      RelativeLayout toastLayout = rootView.findViewById(id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new ViewToastBinding((RelativeLayout) rootView, toastLayout, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
