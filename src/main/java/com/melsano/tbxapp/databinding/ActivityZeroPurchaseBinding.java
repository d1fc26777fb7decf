/*
 * Binds the activity_zero_purchase layout: an included app bar, a grid, a payment-type container
 * and five text views. inflate creates the layout and passes the root to bind, which can also take
 * a root built elsewhere. bind searches for each id in a fixed order and throws at the first one
 * missing. The app bar is handled differently: after it is found, it is handed on to
 * ActivityBar1Binding.bind, and the nested binding is stored instead of the raw view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyGridView;

public final class ActivityZeroPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a whole nested binding rather than a single view, so the app bar's own children are
   * reached through this field.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final RelativeLayout rePayType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayT;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvRule;

  private ActivityZeroPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull MyGridView gridView,
      @NonNull RelativeLayout rePayType, @NonNull TextView tvConfirm, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayT, @NonNull TextView tvPayWx, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gridView = gridView;
    this.rePayType = rePayType;
    this.tvConfirm = tvConfirm;
    this.tvPayAli = tvPayAli;
    this.tvPayT = tvPayT;
    this.tvPayWx = tvPayWx;
    this.tvRule = tvRule;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZeroPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeroPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so layout params can be created; attaching is done below, and only a
    // non-null parent may be combined with attachToParent true.
    View root = inflater.inflate(R.layout.activity_zero_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeroPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View because its type is decided by the included layout, not by this
      // class.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Called only when the app bar view exists. Any exception thrown by this nested bind leaves
      // this method directly and is not reported through the missing-id message below.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.gridView;
      // Cast to MyGridView, so the layout must use that widget type, or a subclass, under
      // gridView; a plain grid there fails with a ClassCastException.
      MyGridView gridView = (MyGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rePayType;
      RelativeLayout rePayType = (RelativeLayout) rootView.findViewById(id);
      if (rePayType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      TextView tvPayAli = (TextView) rootView.findViewById(id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayT;
      TextView tvPayT = (TextView) rootView.findViewById(id);
      if (tvPayT == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = (TextView) rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Runs only after the app bar binding and all seven direct lookups have succeeded.
      return new ActivityZeroPurchaseBinding((LinearLayout) rootView, binding_appBar, gridView,
          rePayType, tvConfirm, tvPayAli, tvPayT, tvPayWx, tvRule);
    }
    // For example, if tvPayWx is absent, id is left at R.id.tvPayWx, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
