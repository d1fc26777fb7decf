/*
 * Binds the dialog_read_history_tips layout, a LinearLayout root holding the text views
 * btReadHistoryNo and btReadHistoryYes. inflate builds the tree and bind checks both IDs before
 * creating the instance.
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

public final class DialogReadHistoryTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btReadHistoryNo;

  @NonNull
  public final TextView btReadHistoryYes;

  /**
   * The views arrive already checked for null by bind, which is what lets the fields carry
   * NonNull.
   */
  private DialogReadHistoryTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btReadHistoryNo, @NonNull TextView btReadHistoryYes) {
    this.rootView = rootView;
    this.btReadHistoryNo = btReadHistoryNo;
    this.btReadHistoryYes = btReadHistoryYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadHistoryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadHistoryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the result is the layout's own root; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_read_history_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadHistoryTipsBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if bt_read_history_no is missing, bt_read_history_yes is never searched
    // and the error names the first.
    missingId: {
      id = R.id.bt_read_history_no;
      TextView btReadHistoryNo = rootView.findViewById(id);
      if (btReadHistoryNo == null) {
        break missingId;
      }

      id = R.id.bt_read_history_yes;
      TextView btReadHistoryYes = rootView.findViewById(id);
      if (btReadHistoryYes == null) {
        break missingId;
      }

      return new DialogReadHistoryTipsBinding((LinearLayout) rootView, btReadHistoryNo,
          btReadHistoryYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
