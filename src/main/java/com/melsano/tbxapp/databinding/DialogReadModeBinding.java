/*
 * Binds the dialog_read_mode layout to two radio buttons, a radio group and the text view
 * tvPlayModeCancel, all beneath a LinearLayout root. bind resolves each by ID from the root, so
 * the buttons are found whatever their nesting, and the binding is built only when all four exist.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogReadModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbPlayModeAuto;

  @NonNull
  public final RadioButton rbPlayModeHand;

  @NonNull
  public final RadioGroup rgPlayMode;

  @NonNull
  public final TextView tvPlayModeCancel;

  private DialogReadModeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbPlayModeAuto, @NonNull RadioButton rbPlayModeHand,
      @NonNull RadioGroup rgPlayMode, @NonNull TextView tvPlayModeCancel) {
    this.rootView = rootView;
    this.rbPlayModeAuto = rbPlayModeAuto;
    this.rbPlayModeHand = rbPlayModeHand;
    this.rgPlayMode = rgPlayMode;
    this.tvPlayModeCancel = tvPlayModeCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the root's layout_ attributes are not applied because no parent
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are searched before the group, so if a button and rg_play_mode are both
      // missing, the reported ID is whichever of rb_play_mode_auto or rb_play_mode_hand fails
      // first.
      id = R.id.rb_play_mode_auto;
      RadioButton rbPlayModeAuto = rootView.findViewById(id);
      if (rbPlayModeAuto == null) {
        break missingId;
      }

      id = R.id.rb_play_mode_hand;
      RadioButton rbPlayModeHand = rootView.findViewById(id);
      if (rbPlayModeHand == null) {
        break missingId;
      }

      id = R.id.rg_play_mode;
      // Assigning findViewById's generic result to RadioGroup inserts a cast, so a view of another
      // class under this ID fails with ClassCastException here.
      RadioGroup rgPlayMode = rootView.findViewById(id);
      if (rgPlayMode == null) {
        break missingId;
      }

      id = R.id.tv_play_mode_cancel;
      TextView tvPlayModeCancel = rootView.findViewById(id);
      if (tvPlayModeCancel == null) {
        break missingId;
      }

      return new DialogReadModeBinding((LinearLayout) rootView, rbPlayModeAuto, rbPlayModeHand,
          rgPlayMode, tvPlayModeCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
