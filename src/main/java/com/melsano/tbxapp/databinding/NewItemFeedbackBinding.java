/*
 * Binds new_item_feedback, a RelativeLayout root with two ImageViews whose layout IDs are
 * img_feedback and img_feedback_del, while the fields use camel case. bind checks both IDs in
 * order and throws a NullPointerException naming the first absent one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class NewItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgFeedbackDel;

  private NewItemFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgFeedbackDel) {
    this.rootView = rootView;
    this.imgFeedback = imgFeedback;
    this.imgFeedbackDel = imgFeedbackDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching off, so the layout's own root
    // comes back for bind. It is added to parent below when asked.
    View root = inflater.inflate(R.layout.new_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemFeedbackBinding bind(@NonNull View rootView) {
    // If img_feedback is present but img_feedback_del is not, id holds R.id.img_feedback_del when
    // the block is left, so that name appears in the message.
    int id;
    missingId: {
      id = R.id.img_feedback;
      ImageView imgFeedback = rootView.findViewById(id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_feedback_del;
      ImageView imgFeedbackDel = rootView.findViewById(id);
      if (imgFeedbackDel == null) {
        break missingId;
      }

      return new NewItemFeedbackBinding((RelativeLayout) rootView, imgFeedback, imgFeedbackDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
