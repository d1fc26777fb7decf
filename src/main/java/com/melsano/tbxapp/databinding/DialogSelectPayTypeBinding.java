/*
 * Gives typed access to the dialog_select_pay_type layout, a RelativeLayout root with an ImageView
 * and three TextViews: tvHintSelectPayType, tvPayWx and tvPayZfb. The inflate overloads route into
 * bind, which finds the four children by id and constructs the binding only if every one exists.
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

public final class DialogSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvHintSelectPayType;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  private DialogSelectPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvHintSelectPayType, @NonNull TextView tvPayWx,
      @NonNull TextView tvPayZfb) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvHintSelectPayType = tvHintSelectPayType;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root. Attaching itself would
    // make it return parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup. If tv_pay_wx is absent, the block is left with id set to
    // R.id.tv_pay_wx and tv_pay_zfb is never looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvHintSelectPayType;
      TextView tvHintSelectPayType = rootView.findViewById(id);
      if (tvHintSelectPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = rootView.findViewById(id);
      if (tvPayZfb == null) {
        break missingId;
      }

      return new DialogSelectPayTypeBinding((RelativeLayout) rootView, imgClose,
          tvHintSelectPayType, tvPayWx, tvPayZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
