/*
 * Binds the window_select_pay_type layout: a LinearLayout root with three TextViews, tv_pay_ali,
 * tv_pay_cancel and tv_pay_wx. inflate produces the view tree and passes it to bind. bind resolves
 * the ids in that order and builds the binding only when all three are present.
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

public final class WindowSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayCancel;

  @NonNull
  public final TextView tvPayWx;

  private WindowSelectPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayCancel, @NonNull TextView tvPayWx) {
    this.rootView = rootView;
    this.tvPayAli = tvPayAli;
    this.tvPayCancel = tvPayCancel;
    this.tvPayWx = tvPayWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new view detached while still using parent for layout
    // parameters. The addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.window_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // The order of these lookups decides which missing view is reported when several are absent.
      // It does not change the result when all exist.
      id = R.id.tv_pay_ali;
      TextView tvPayAli = rootView.findViewById(id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_cancel;
      TextView tvPayCancel = rootView.findViewById(id);
      if (tvPayCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      return new WindowSelectPayTypeBinding((LinearLayout) rootView, tvPayAli, tvPayCancel,
          tvPayWx);
    }
    // Example: if only tv_pay_wx is missing, the first two lookups pass and id is R.id.tv_pay_wx
    // when its name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
