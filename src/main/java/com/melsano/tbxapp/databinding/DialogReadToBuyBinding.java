/*
 * Gives typed access to the dialog_read_to_buy layout, a RelativeLayout root holding two
 * TextViews, a LinearLayout and an ImageView. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds the four children by id in field order and builds the binding only
 * if none is missing, so each field of an instance is non-null.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogReadToBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btToBuy;

  @NonNull
  public final LinearLayout llToBuyContent;

  @NonNull
  public final ImageView toBuyExit;

  @NonNull
  public final TextView tvToBuyDesc;

  private DialogReadToBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btToBuy,
      @NonNull LinearLayout llToBuyContent, @NonNull ImageView toBuyExit,
      @NonNull TextView tvToBuyDesc) {
    this.rootView = rootView;
    this.btToBuy = btToBuy;
    this.llToBuyContent = llToBuyContent;
    this.toBuyExit = toBuyExit;
    this.tvToBuyDesc = tvToBuyDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. It is added to only when attachToParent is
   * true, which then needs it non-null.
   */
  @NonNull
  public static DialogReadToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, or the cast at the end throws ClassCastException
   * even when all four children exist.
   */
  @NonNull
  public static DialogReadToBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order bt_to_buy, ll_to_buy_content, to_buy_exit, tv_to_buy_desc. If, for
    // example, to_buy_exit is absent, id is R.id.to_buy_exit on leaving the block and
    // tv_to_buy_desc is never looked up.
    missingId: {
      id = R.id.bt_to_buy;
      TextView btToBuy = rootView.findViewById(id);
      if (btToBuy == null) {
        break missingId;
      }

      id = R.id.ll_to_buy_content;
      LinearLayout llToBuyContent = rootView.findViewById(id);
      if (llToBuyContent == null) {
        break missingId;
      }

      id = R.id.to_buy_exit;
      ImageView toBuyExit = rootView.findViewById(id);
      if (toBuyExit == null) {
        break missingId;
      }

      id = R.id.tv_to_buy_desc;
      TextView tvToBuyDesc = rootView.findViewById(id);
      if (tvToBuyDesc == null) {
        break missingId;
      }

      return new DialogReadToBuyBinding((RelativeLayout) rootView, btToBuy, llToBuyContent,
          toBuyExit, tvToBuyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
