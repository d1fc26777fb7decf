/*
 * Gives typed access to the dialog_read_network_tips layout: a LinearLayout root and the text
 * views btReadNetworkNo and btReadNetworkYes. Its shape and flow mirror
 * DialogReadHistoryTipsBinding, differing only in the layout and the two IDs.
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

public final class DialogReadNetworkTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btReadNetworkNo;

  @NonNull
  public final TextView btReadNetworkYes;

  private DialogReadNetworkTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btReadNetworkNo, @NonNull TextView btReadNetworkYes) {
    this.rootView = rootView;
    this.btReadNetworkNo = btReadNetworkNo;
    this.btReadNetworkYes = btReadNetworkYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadNetworkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root without
    // returning the parent itself.
    View root = inflater.inflate(R.layout.dialog_read_network_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadNetworkTipsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block keeps the ID of the failed lookup in id; with both views present
    // the block returns and the throw below never runs.
    missingId: {
      id = R.id.bt_read_network_no;
      TextView btReadNetworkNo = rootView.findViewById(id);
      if (btReadNetworkNo == null) {
        break missingId;
      }

      id = R.id.bt_read_network_yes;
      TextView btReadNetworkYes = rootView.findViewById(id);
      if (btReadNetworkYes == null) {
        break missingId;
      }

      return new DialogReadNetworkTipsBinding((LinearLayout) rootView, btReadNetworkNo,
          btReadNetworkYes);
    }
    // Ends every failed bind with a NullPointerException whose message carries the resource name,
    // not the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
