/*
 * Typed view holder for the account screen layout, rooted at a LinearLayout. bind resolves the
 * included bar and five views by id in declaration order, stops at the first one missing and
 * throws with its resource name. inflate just inflates the layout and then calls bind.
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

/**
 * @fileName: ActivityAccountBinding
 * @packageName: com.melsano.tbxapp.databinding
 * @describe: 帐号页面的 UI 绑定
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View lineBindMobile;

  @NonNull
  public final RelativeLayout reUpdate;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvDestructionAccount;

  @NonNull
  public final TextView tvUserNo;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull View lineBindMobile, @NonNull RelativeLayout reUpdate,
      @NonNull TextView tvBindMobile, @NonNull TextView tvDestructionAccount,
      @NonNull TextView tvUserNo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lineBindMobile = lineBindMobile;
    this.reUpdate = reUpdate;
    this.tvBindMobile = tvBindMobile;
    this.tvDestructionAccount = tvDestructionAccount;
    this.tvUserNo = tvUserNo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent helps build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // addView on a null parent would throw, so attachToParent true is only valid with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: if reUpdate is missing, the appBar and lineBindMobile lookups have
    // already succeeded and id is left at R.id.reUpdate.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Because the bar is bound before the later lookups, a fault inside the bar is reported
      // before any missing outer view.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.lineBindMobile;
      View lineBindMobile = rootView.findViewById(id);
      if (lineBindMobile == null) {
        break missingId;
      }

      id = R.id.reUpdate;
      RelativeLayout reUpdate = rootView.findViewById(id);
      if (reUpdate == null) {
        break missingId;
      }

      id = R.id.tvBindMobile;
      TextView tvBindMobile = rootView.findViewById(id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tvDestructionAccount;
      TextView tvDestructionAccount = rootView.findViewById(id);
      if (tvDestructionAccount == null) {
        break missingId;
      }

      id = R.id.tvUserNo;
      TextView tvUserNo = rootView.findViewById(id);
      if (tvUserNo == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root is cast to LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, binding_appBar, lineBindMobile,
          reUpdate, tvBindMobile, tvDestructionAccount, tvUserNo);
    }
    // id here is the first missing view's id, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
